package renrira;

import norrotec.Bezaaid;
import norrotec.Veld;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Deze klasse slaat Bezaaid-toestanden van velden op in de database.
 *
 */
public class BezaaidMapper {

	/**
	 * Methode om een nieuwe Bezaaid-toestand op te slaan in de database.
	 * @param veld veld met een Bezaaid-toestand
	 * @param idBoerderij idBoerderij
	 */
	public void slaOp(Veld veld, int idBoerderij) {
	
		Connection connection = RenriraController.getInstance().getConnection();

		// The insert has no column list, so the five values must follow the table's column
		// order: idZaad, idToestand, x, y, idBoerderij.
		String SQLQuery = "INSERT INTO Bezaaid VALUES (?, ?, ?, ?, ?)";
		try (PreparedStatement preparedStatement = connection.prepareStatement(SQLQuery)) {
			// The field's state must be a Bezaaid. Otherwise the ClassCastException is not caught
			// by the SQLException handler and reaches the caller.
			int idZaad = ((Bezaaid) veld.getDeToestand()).getIdZaad();
			preparedStatement.setInt(1, idZaad);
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
