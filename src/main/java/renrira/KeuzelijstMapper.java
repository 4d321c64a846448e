/*
 * Builds a localized two-column text list of the choice options with ids 1 to 4 and their start-up
 * costs, using each stored name as a key into Talen.getRb(); it returns null when a database error
 * occurs.
 */
package renrira;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;

import ui.Talen;

/**
 * De KeuzelijstMapper klasse maakt de connectie tussen keuzeMogelijkheden en de database
 *
 */
public class KeuzelijstMapper {
	
	/**
	 * toont de mogelijkheden.
	 * 
	 * @return String lijst met max 4 mogelijkheden, of null bij een databasefout
	 */
	public String toonMogelijkheden() {
		ResourceBundle rb = Talen.getRb();
		Connection connection = RenriraController.getInstance().getConnection();

		try {
			Statement statement = connection.createStatement();
			String alleMogelijkheden = "";
			String titelA = rb.getString("keuzemogelijkheid");
			String titelB = rb.getString("opstartkost");
			alleMogelijkheden += String.format("%20s %15s\n", titelA, titelB);
			// Only ids 1 to 4 are queried; an id without a row is skipped.
			for (int i=1; i<5; i++) {
				String SQLQuery = "SELECT naam, opstartKost FROM Keuzemogelijkheden "
						+ "WHERE id=" + i;
				ResultSet resultSet = statement.executeQuery(SQLQuery);
				if (resultSet.next()) {
					String naam = resultSet.getString("naam");
					double opstartKost = resultSet.getDouble("opstartKost");
					// Costs are printed with two decimals, so 1500 becomes "1500.00 EUR".
					alleMogelijkheden += String.format("%20s %11.2f EUR\n", rb.getString(naam), opstartKost);
				}
			}
			statement.close();
			return alleMogelijkheden;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}

}
