package renrira;

import norrotec.Boerderij;
import norrotec.Schuuropslag;
import norrotec.Veld;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * dit is een schuuropslagMapper
 * 
 *
 */
public class SchuuropslagMapper {

	/**
	 * Een methode om het aantal van een gespecifieerd eindproduct in de opslag terug te geven
	 * 
	 * @param id
	 *            het id van een specifiek eindproduct
	 * @param x
	 *            x coordinaat van het veld
	 * @param y
	 *            y coordinaat van het veld
	 * @param idBoerderij
	 *            het id van de boerderij
	 * @return integer die het aantal van het product in de opslag voorstelt
	 */
	public int getAantalInSchuur(int id, int x, int y, int idBoerderij) {
		// Stays 0 when no row matches or the query fails.
		int aantal = 0;
		Connection connection = RenriraController.getInstance().getConnection();
		try {
			Statement statement = connection.createStatement();
			// The x and y arguments are not part of the filter, so the count is per product and
			// per farm.
			String SQLQuery = "SELECT aantal FROM Schuuropslag WHERE idProduct=" + id + " AND idBoerderij =" + idBoerderij;
			ResultSet resultSet = statement.executeQuery(SQLQuery);
			if (resultSet.next()) {
				aantal = resultSet.getInt("aantal");
			}
			statement.close();
			return aantal;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return aantal;
	}

	/**
	 * Methode om de data uit de schuur op te slaan in de database
	 * 
	 * @param veld
	 *            Het veld waar we de data van willen opslaan
	 * @param idBoerderij
	 *            Het id van de boerderij die bewerkt wordt
	 */
	public void slaOp(Veld veld, int idBoerderij) {
		Connection connection = RenriraController.getInstance().getConnection();
		try {
			// 4 is the schuur toestand id, the same value VeldMapper and slaSpecialisatieOp test
			// for.
			int idToestand = 4;
			// we vragen de aantallen array op
			int[] alleAantallen = ((Schuuropslag) veld.getDeToestand()).maakAantallenArray();
			// we verwijderen eerst alle data van deze boerderij zodat we ze kunnen vervangen
			String SQLQuery = "DELETE * FROM Schuuropslag WHERE idBoerderij = ? ";
			// The delete covers the whole farm, not just this field, so saving a second schuur
			// field on the same farm replaces the rows of the first.
			PreparedStatement preparedStatement = connection.prepareStatement(SQLQuery);
			preparedStatement.setInt(1, idBoerderij);
			preparedStatement.executeUpdate();
			preparedStatement.close();
			// we overlopen de 22 aantallen uit de array
			for (int i = 0; i < 22; i++) {
				SQLQuery = "INSERT INTO Schuuropslag VALUES (?, ?, ?, ?, ?, ?)";
				preparedStatement = connection.prepareStatement(SQLQuery);
				// Array index i is stored as product id i + 1; for example, alleAantallen[0]
				// becomes product 1. The array needs at least 22 entries.
				preparedStatement.setInt(1, i + 1);
				preparedStatement.setInt(2, alleAantallen[i]);
				preparedStatement.setInt(3, idBoerderij);
				preparedStatement.setInt(4, veld.getX());
				preparedStatement.setInt(5, veld.getY());
				preparedStatement.setInt(6, idToestand);
				preparedStatement.executeUpdate();
				preparedStatement.close();
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Haalt het aantal van een product in de schuur op en roept daarvoor initialiseerSchuur op
	 * 
	 * @param b
	 *            De boerderij die geinitialiseerd wordt
	 * @param idProduct
	 *            het id van het product
	 */
	public void opstartSchuur(Boerderij b, int idProduct) {
		Connection connection = RenriraController.getInstance().getConnection();
		try {
			Statement statement = connection.createStatement();

			int idBoerderij = b.getIdBoerderij();
			String SQLQuery = "SELECT aantal FROM Schuuropslag WHERE idProduct =" + idProduct
					+ " AND idBoerderij = " + idBoerderij;
			ResultSet resultSet = statement.executeQuery(SQLQuery);
			// A farm without a barn has no rows, and then nothing is loaded. Negative counts are not
			// loaded. The product id is passed 1-based, unlike the index - 1 convention of the
			// other mappers.
			if (resultSet.next() && resultSet.getInt("aantal") >= 0) {
				b.initialiseerSchuur(idProduct, resultSet.getInt("aantal"));
			}
			statement.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}
