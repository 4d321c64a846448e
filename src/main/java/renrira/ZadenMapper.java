package renrira;

import norrotec.Boerderij;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;

import ui.Talen;

/**
 * Mapper dewelke de zaden uit de database haalt en een overzicht kan geven van alle mogelijkheden
 * 
 *
 */
public class ZadenMapper {

	/**
	 * Opvragen alle zaden uit de database en tonen deze in een overzichtelijk overzicht
	 * @return geformatteerde string met alle opties en waardes
	 */
	public String toonMogelijkhedenZaden() {
		// Seed names from the table are looked up as keys in this bundle.
		ResourceBundle rb = Talen.getRb();
		Connection connection = RenriraController.getInstance().getConnection();
		try {
			Statement statement = connection.createStatement();

			String alleMogelijkhedenZaden = "";
			String titelA = rb.getString("zaden");
			String titelB = rb.getString("kostprijs");
			String titelC = rb.getString("nodigegroeitijd");
			String titelD = rb.getString("opbrengstopmarkt");
			alleMogelijkhedenZaden += String.format("%20s %15s %15s %15s\n", titelA, titelB, titelC, titelD);
			// Ids 1 to 11, the same eleven seeds opstartZaad loads. Missing ids are skipped.
			for (int i = 1; i < 12; i++) {
				String SQLQuery = "SELECT naam, kostprijs, groeitijd, opbrengst FROM Zaden WHERE Id=" + i;
				ResultSet resultSet = statement.executeQuery(SQLQuery);
				if (resultSet.next()) {
					String zaad = resultSet.getString("naam");
					double kostprijs = resultSet.getDouble("kostprijs");
					int groeitijd = resultSet.getInt("groeitijd");
					double opbrengst = resultSet.getDouble("opbrengst");
					// Prices use width 11 with two decimals; for example, 2.5 prints as "
					// 2.50 EUR".
					alleMogelijkhedenZaden += String.format("%20s %11.2f EUR %15d %11.2f EUR\n",
							rb.getString(zaad), kostprijs, groeitijd, opbrengst);
				}
			}

			statement.close();
			return alleMogelijkhedenZaden;

		} catch (SQLException e) {
			e.printStackTrace();
		}
		// Returns null on a database error.
		return null;
	}

	/**
	 * Maakt zaad objecten aan en laadt deze in in de relevante lijsten van zaden om geconsulteerd te
	 * kunnen worden
	 * 
	 * @param b
	 *            referentie naar een Boerderij waarin de zadenmapper werkt
	 */
	public void opstartZaad(Boerderij b, int k) {
		Connection connection = RenriraController.getInstance().getConnection();

		try {
			Statement statement = connection.createStatement();
			String SQLQuery = "SELECT id, naam, kostprijs, groeitijd FROM Zaden WHERE id =" + k;
			ResultSet resultSet = statement.executeQuery(SQLQuery);
			resultSet.next();
			int id = resultSet.getInt("id");
			String naam = resultSet.getString("naam");
			double kostprijs = resultSet.getDouble("kostprijs");
			int groeitijd = resultSet.getInt("groeitijd");
			// An empty name skips initialisation. Seed id 1 is stored at index 0.
			if (naam.length() > 0) {
				b.initialiseerZaad(id - 1, naam, kostprijs, groeitijd);
			}
			statement.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}
