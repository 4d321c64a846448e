package renrira;

import norrotec.Boerderij;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;

import ui.Talen;

/**
 * Mapper dewelke de toestanden uit de database haalt en een overzicht kan geven van alle
 * mogelijkheden
 * 
 *
 */
public class ToestandMapper {

	/**
	 * Opvragen alle toestanden uit de database en tonen deze in een overzichtelijk overzicht
	 * 
	 * @return geformatteerde string met alle opties en waardes
	 */
	public String toonMogelijkheden() {
		// Names from the database are used as keys in this bundle, so each name needs a matching
		// key there.
		ResourceBundle rb = Talen.getRb();
		Connection connection = RenriraController.getInstance().getConnection();
		try {
			Statement statement = connection.createStatement();
			String alleMogelijkheden = "";
			String titelA = rb.getString("keuzemogelijkheid");
			String titelB = rb.getString("opstartkost");
			alleMogelijkheden += String.format("%20s %15s\n", titelA, titelB);
			// Only ids 1 to 4 appear in this overview, out of the ten toestanden loaded by
			// opstartToestand.
			for (int i = 1; i < 5; i++) {
				String SQLQuery = "SELECT naam, opstartKost FROM Toestand WHERE id=" + i;
				// Reusing the statement closes the previous ResultSet, which is already fully read
				// by this point.
				ResultSet resultSet = statement.executeQuery(SQLQuery);
				if (resultSet.next()) {
					String naam = resultSet.getString("naam");
					double opstartKost = resultSet.getDouble("opstartKost");
					alleMogelijkheden += String.format("%20s %11.2f EUR\n", rb.getString(naam),
							opstartKost);
				}
			}

			statement.close();

			return alleMogelijkheden;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// Returns null on a database error.
		return null;
	}

	/**
	 * Maakt toestands objecten aan en laadt deze in in de relevante lijsten van toestanden om
	 * geconsulteerd te kunnen worden
	 * 
	 * @param b
	 *            referentie naar een Boerderij waarin de toestandmapper werkt
	 */
	public void opstartToestand(Boerderij b, int k) {
		Connection connection = RenriraController.getInstance().getConnection();

		try {
			Statement statement = connection.createStatement();
			String SQLQuery = "SELECT id, naam, opstartKost, tijdKost  FROM Toestand WHERE id ="
					+ k;
			ResultSet resultSet = statement.executeQuery(SQLQuery);
			resultSet.next();
			int id = resultSet.getInt("id");
			String naam = resultSet.getString("naam");
			double opstartKost = resultSet.getDouble("opstartKost");
			int tijdKost = resultSet.getInt("tijdKost");
			if (naam.length() > 0) {
				// Id 1 is stored at index 0.
				b.initialiseerToestand(id - 1, naam, opstartKost, tijdKost);
			}
			statement.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Een methode om de toestandnaam op te vragen
	 * 
	 * @param id
	 *            id van een specifieke toestand
	 * @return string met naam van de toestand
	 */
	public String getToestandnaam(int id) {
		// Returns "" when no row matches and null on a database error.
		String naam = "";

		Connection connection = RenriraController.getInstance().getConnection();

		try {
			Statement statement = connection.createStatement();
			String SQLQuery = "SELECT naam FROM Toestand WHERE id=" + id;
			ResultSet resultSet = statement.executeQuery(SQLQuery);
			if (resultSet.next()) {
				naam = resultSet.getString("naam");
			}
			statement.close();
			return naam;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}
}
