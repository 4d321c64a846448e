package renrira;

import norrotec.Eindproduct;
import norrotec.Veld;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Deze klass eindproductMapper maakt de connectie tussen een Eindproduct en de database
 *
 */
public class EindproductMapper {
	/**
	 * slaOp. Opslaan van een eindproduct in de database
	 * 
	 * @param veld veld
	 * @param idBoerderij idBoerderij 
	 */
	public void slaOp(Veld veld, int idBoerderij) {
 
		Connection connection = RenriraController.getInstance().getConnection();
		// Positional insert: idProduct, idToestand, x, y, idBoerderij must follow the table's
		// column order.
		String SQLQuery = "INSERT INTO Eindproduct VALUES (?, ?, ?, ?, ?)";
		try (PreparedStatement preparedStatement = connection.prepareStatement(SQLQuery)) {
			// The field's state must be an Eindproduct. A ClassCastException is not caught here
			// and propagates.
			int idEindproduct = ((Eindproduct) veld.getDeToestand()).getIdProduct();
			preparedStatement.setInt(1, idEindproduct);
			preparedStatement.setInt(2, veld.getIdToestand());
			preparedStatement.setInt(3, veld.getX());
			preparedStatement.setInt(4, veld.getY());
			preparedStatement.setInt(5, idBoerderij);

			preparedStatement.executeUpdate();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}

	}

}
