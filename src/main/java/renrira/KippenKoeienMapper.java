package renrira;

import norrotec.Veld;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Deze klasse slaat velden met kippen of koeien op in de database.
 *
 */
public class KippenKoeienMapper {

	/**
	 * Methode om een veld met kippen of koeien op te slaan in de database.
	 * @param veld veld
	 * @param idBoerderij idBoerderij
	 */
	public void slaOp(Veld veld, int idBoerderij) {
	
		Connection connection = RenriraController.getInstance().getConnection();

		// Four positional values, with no product id unlike the other field mappers:
		// idToestand, x, y, idBoerderij, in table column order.
		String SQLQuery = "INSERT INTO KippenKoeien VALUES (?, ?, ?, ?)";
		try (PreparedStatement preparedStatement = connection.prepareStatement(SQLQuery)) {
			preparedStatement.setInt(1, veld.getIdToestand());
			preparedStatement.setInt(2, veld.getX());
			preparedStatement.setInt(3, veld.getY());
			preparedStatement.setInt(4, idBoerderij);
			preparedStatement.executeUpdate();
		} catch (SQLException e) {
			// A failed insert reaches the caller, so the save does not go on as if it had worked.
			throw new IllegalStateException(e);
		}
	}
}
