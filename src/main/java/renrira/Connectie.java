package renrira;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Opent de verbinding met de MS Access databank. Het bestand komt uit de system property
 * boerderij.db, standaard boerderij.accdb in de werkmap. Bestaat het nog niet, dan wordt het
 * aangemaakt en gevuld met het script boerderij.sql.
 */
public class Connectie {
	private Connection connection;

	public Connectie() {
		String bestand = System.getProperty("boerderij.db", "boerderij.accdb");
		boolean nieuw = !new File(bestand).exists();
		try {
			String url = "jdbc:ucanaccess://" + bestand;
			if (nieuw) {
				url += ";newDatabaseVersion=V2010";
			}
			connection = DriverManager.getConnection(url);
			if (nieuw) {
				voerScriptUit();
			}
		} catch (SQLException | IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Maakt de tabellen aan en vult de gegevens van het spel in; de opdrachten staan gescheiden
	 * door een puntkomma.
	 */
	private void voerScriptUit() throws IOException, SQLException {
		String script;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("boerderij.sql")) {
			script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		try (Statement statement = connection.createStatement()) {
			for (String opdracht : script.split(";")) {
				if (!opdracht.isBlank()) {
					statement.executeUpdate(opdracht);
				}
			}
		}
	}

	public Connection getConnection() {
		return connection;
	}

	public void closeConnection() {
		try {
			connection.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
