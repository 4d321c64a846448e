/*
 * Stores a field that is in production state as one Productie row holding factory id, state id,
 * coordinates, farm id and active flag; RenriraController.slaSpecialisatieOp calls it for state id
 * 10.
 */
package renrira;

import norrotec.Productie;
import norrotec.Veld;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Om alle data die te maken heeft met de toestand productie op te slaan in de database
 * 
 *
 */
public class ProductieMapper {

	public void slaOp(Veld veld, int idBoerderij) {
		Connection connection = RenriraController.getInstance().getConnection();
		// Without a column list, the six values must follow the table's column order.
		String SQLQuery = "INSERT INTO Productie VALUES (?, ?, ?, ?, ?, ?)";
		try (PreparedStatement preparedStatement = connection.prepareStatement(SQLQuery)) {
			// The field's state must be a Productie, or the cast throws ClassCastException.
			Productie deProductie = (Productie) veld.getDeToestand();
			int idFabriek = deProductie.getIdFabriek();
			preparedStatement.setInt(1, idFabriek);
			preparedStatement.setInt(2, veld.getIdToestand());
			preparedStatement.setInt(3, veld.getX());
			preparedStatement.setInt(4, veld.getY());
			preparedStatement.setInt(5, idBoerderij);
			preparedStatement.setBoolean(6, deProductie.isProductieActief());
			preparedStatement.executeUpdate();
		} catch (SQLException e) {
			// An SQL failure is rethrown unchecked and ends the save, while the read methods only
			// print it.
			throw new IllegalStateException(e);
		}
	}

}
