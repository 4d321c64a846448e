package renrira;

import norrotec.Bezaaid;
import norrotec.Boerderij;
import norrotec.Eindproduct;
import norrotec.KippenKoeien;
import norrotec.Productie;
import norrotec.Schuuropslag;
import norrotec.Toestand;
import norrotec.Veld;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Mapper die instaat voor het opmaken van de software velden ten behoeve van opslaan en ophalen van
 * data
 * 
 *
 */
public class VeldMapper {

	/**
	 * Maakt veld objecten aan adhv data uit de database en houdt deze bij in een array bijgehouden
	 * in Boerderij
	 * 
	 * @param b
	 *            referentie naar de boerderij waartoe de veldmapper behoort
	 */
	public void opstartVeld(Boerderij b, int x, int y) {

		// The Veld objects must already exist in the farm; this method only updates them.
		Veld[][] velden = b.getVelden();
		// Taken before any replacement and used only for toestand ids with no specialised type.
		Toestand deToestand = velden[x][y].getDeToestand();

		Connection connection = RenriraController.getInstance().getConnection();
		try (Statement statement = connection.createStatement()) {
			int idBoerderij = b.getIdBoerderij();
			// deze query opent alle nodige info voor opbouw veld, toestand
			// apart opgebouwd dankzij mappers
			String SQLQuery = "SELECT idToestand, aantal, startDag, isBesmet FROM Veld WHERE x ="
					+ x + " AND y =" + y + " AND idBoerderij =" + idBoerderij;

			ResultSet resultSet = statement.executeQuery(SQLQuery);
			// Without a row for this field, the field stays as it was.
			if (!resultSet.next()) {
				return;
			}
			int idToestand = resultSet.getInt("idToestand");
			int aantal = resultSet.getInt("aantal");
			int startDag = resultSet.getInt("startDag");
			boolean isBesmet = resultSet.getBoolean("isBesmet");

			// Id 0, which getInt also returns for SQL NULL, leaves the field as it was.
			if (idToestand > 0) {
				velden[x][y].setIdToestand(idToestand);
				velden[x][y].setAantal(aantal);
				velden[x][y].setStartDag(startDag);
				velden[x][y].setBesmet(isBesmet);

				// These ids match the branches in RenriraController.slaSpecialisatieOp.
				// KippenKoeien is the only type built without coordinates.
				if (idToestand == 8) { // als we toestand Bezaaid maken
					velden[x][y].setDeToestand(new Bezaaid(idToestand, x, y));
				} else if (idToestand == 9) { // als we toestand Eindproduct maken
					velden[x][y].setDeToestand(new Eindproduct(idToestand, x, y));
				} else if (idToestand == 10) { // als we toestand Productie maken
					velden[x][y].setDeToestand(new Productie(idToestand, x, y));
				} else if (idToestand == 1 || idToestand == 2) { // Als we toestand Kippen- of
																	// Koeien creeren
					velden[x][y].setDeToestand(new KippenKoeien(idToestand));
				} else if (idToestand == 4) { // als we toestand schuuropslag maken
					velden[x][y].setDeToestand(new Schuuropslag(idToestand, x, y));
				} else {
					// Ids without their own type keep the existing object and only take the new
					// id.
					deToestand.setId(idToestand); // anders gelijk steken
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Methode om een veld op te slaan in de database
	 * 
	 * @param b
	 *            de boerderij waarvan het veld opgeslaan moet worden
	 * @param x
	 *            x coordinaat van het veld
	 * @param y
	 *            y coordinaat van het veld
	 */
	public void slaVeldOp(Boerderij b, int x, int y) {
		Veld[][] velden = b.getVelden();
		int idToestand = velden[x][y].getIdToestand();
		int aantal = velden[x][y].getAantal();
		int startDag = velden[x][y].getStartDag();
		// Stored as an int: -1 for a corner field and 0 otherwise.
		int hoekveld = 0;
		boolean isBesmet = velden[x][y].isBesmet();

		Connection connection = RenriraController.getInstance().getConnection();
		// There is no column list, so the values follow the Veld table order: idBoerderij, x,
		// y, hoekveld, idToestand, aantal, startDag, isBesmet.
		String SQLQuery = "INSERT INTO Veld VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
		try (PreparedStatement preparedStatement = connection.prepareStatement(SQLQuery)) {
			if (velden[x][y].isHoekveld()) { // we kijken of het veld een hoekveld is
				hoekveld = -1;
			} else {
				hoekveld = 0;
			}

			preparedStatement.setInt(1, b.getIdBoerderij());
			preparedStatement.setInt(2, x);
			preparedStatement.setInt(3, y);
			preparedStatement.setInt(4, hoekveld);
			preparedStatement.setInt(5, idToestand);
			preparedStatement.setInt(6, aantal);
			preparedStatement.setInt(7, startDag);
			preparedStatement.setBoolean(8, isBesmet);
			preparedStatement.executeUpdate();

			// specifieke mappers opvragen
			if (idToestand == 8 || idToestand == 9 || idToestand == 1 || idToestand == 2
					|| idToestand == 4 || idToestand == 10) {

				// The field row is written first, then the specialisation table for the same x, y
				// and farm.
				RenriraController renriraController = RenriraController
						.getInstance();
				renriraController.slaSpecialisatieOp(velden[x][y], idToestand,
						b.getIdBoerderij());
			}

		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}

	}

	/**
	 * Een methode om een zaaiId op te vragen van een specifiek veld
	 * 
	 * @param x
	 *            x coordinaat van het veld
	 * @param y
	 *            y coordinaat van het veld
	 * @param idBoerderij
	 *            van de boerderij
	 * @return int idZaad
	 */
	public int getZaadId(int x, int y, int idBoerderij) {
		// Stays 0 when no row matches or the query fails; callers cannot tell the two cases apart.
		int idZaad = 0;
		Connection connection = RenriraController.getInstance().getConnection();
		try {
			Statement statement = connection.createStatement();
			String SQLQuery = "SELECT IdZaad FROM Bezaaid WHERE x =" + x + " AND y =" + y
					+ " AND idBoerderij=" + idBoerderij;
			ResultSet resultSet = statement.executeQuery(SQLQuery);
			if (resultSet.next()) {
				idZaad = resultSet.getInt("IdZaad");
			}
			statement.close();
			return idZaad;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return idZaad;
	}

	/**
	 * Een methode om een productId op te vragen van een specifiek veld
	 * 
	 * @param x
	 *            x coordinaat van het veld
	 * @param y
	 *            y coordinaat van het veld
	 * @param idBoerderij
	 *            van de boerderij
	 * @return productId
	 */
	public int getProductId(int x, int y, int idBoerderij) {
		// Stays 0 when no Eindproduct row matches or the query fails.
		int idProduct = 0;
		Connection connection = RenriraController.getInstance().getConnection();
		try {
			Statement statement = connection.createStatement();
			String SQLQuery = "SELECT IdProduct FROM Eindproduct WHERE x =" + x + " AND y =" + y
					+ " AND idBoerderij =" + idBoerderij;
			ResultSet resultSet = statement.executeQuery(SQLQuery);
			if (resultSet.next()) {
				idProduct = resultSet.getInt("IdProduct");
			}
			statement.close();
			return idProduct;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return idProduct;
	}

	/**
	 * Een methode om een FabriekId op te vragen van een specifiek veld
	 * 
	 * @param x
	 *            x coordinaat van het veld
	 * @param y
	 *            y coordinaat van het veld
	 * @param idBoerderij
	 *            van de boerderij
	 * @return fabriekId
	 */
	public int getFabriekId(int x, int y, int idBoerderij) {
		// Stays 0 when no Productie row matches or the query fails.
		int idFabriek = 0;
		Connection connection = RenriraController.getInstance().getConnection();
		try {
			Statement statement = connection.createStatement();
			String SQLQuery = "SELECT idFabriek FROM Productie WHERE x =" + x + " AND y =" + y
					+ " AND idBoerderij =" + idBoerderij;
			ResultSet resultSet = statement.executeQuery(SQLQuery);
			if (resultSet.next()) {
				idFabriek = resultSet.getInt("idFabriek");
			}
			statement.close();
			return idFabriek;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return idFabriek;
	}

	/**
	 * Een methode om de status van de productie op te vragen van een specifiek veld
	 * 
	 * @param x
	 *            x coordinaat van het veld
	 * @param y
	 *            y coordinaat van het veld
	 * @param idBoerderij
	 *            van de boerderij
	 * @return statusproductie
	 */
	public boolean getProductieStatus(int x, int y, int idBoerderij) {
		// Stays false when no row matches or the query fails, which reads the same as an inactive
		// production.
		boolean statusProductie = false;
		Connection connection = RenriraController.getInstance().getConnection();
		try {
			Statement statement = connection.createStatement();
			String SQLQuery = "SELECT productieActief FROM Productie WHERE x =" + x + " AND y ="
					+ y + " AND idBoerderij =" + idBoerderij;
			ResultSet resultSet = statement.executeQuery(SQLQuery);
			if (resultSet.next()) {
				statusProductie = resultSet.getBoolean("productieActief");
			}
			statement.close();
			return statusProductie;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return statusProductie;
	}
}
