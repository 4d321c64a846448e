package renrira;

import norrotec.Boerderij;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * De boerderijMapper klasse maakt de connectie tussen een boerderij en de database
 */
public class BoerderijMapper {

	/**
	 * opstarten. Opstarten van boerderij met gegevens opgeslagen in de database
	 * 
	 * @param gebruikersnaam gebruikersnaam
	 * 
	 * @return Boerderij terug boerderij dat we opentten
	 */
	public Boerderij opstartBoerderij(String gebruikersnaam) {
		// Stays null when no row has this username. Null is also returned on a database error.
		Boerderij boerderij = null;
		Connection connection = RenriraController.getInstance().getConnection();
		try {
			String SQLQuery = "SELECT idBoerderij, budget, dag, isBesmet FROM Boerderij " + "WHERE gebruikersnaam = ?";
			PreparedStatement statement = connection.prepareStatement(SQLQuery);
			statement.setString(1, gebruikersnaam);
			ResultSet resultSet = statement.executeQuery();
			// Only the first matching row is used.
			if (resultSet.next()) {
				int id = resultSet.getInt("idBoerderij");
				double budget = resultSet.getDouble("budget");
				int dag = resultSet.getInt("dag");
				boolean isBesmet = resultSet.getBoolean("isBesmet");

				boerderij = new Boerderij(id, budget, dag, isBesmet, gebruikersnaam);
			}

			statement.close();
			return boerderij;
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * verwijderen boerderij
	 * 
	 * @param b boerderij
	 */
	public void verwijderBoerderij(Boerderij b) {
		Connection connection = RenriraController.getInstance().getConnection();
		String SQLQuery = "DELETE * FROM Boerderij WHERE idBoerderij = ? ";
		try (PreparedStatement preparedStatement = connection.prepareStatement(SQLQuery)) {
			preparedStatement.setInt(1, b.getIdBoerderij());
			preparedStatement.executeUpdate();

		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * opslaan van boerderij: id, budget, dag, besmetting en gebruikersnaam
	 * 
	 * @param b Boerderij
	 */
	public void slaBoerderijOp(Boerderij b) {

		Connection connection = RenriraController.getInstance().getConnection();
		// The positional order must match the table: id, budget, dag, isBesmet,
		// gebruikersnaam.
		String SQLQuery = "INSERT INTO Boerderij VALUES (?, ?, ?, ?, ?)";
		try (PreparedStatement preparedStatement = connection.prepareStatement(SQLQuery)) {
			preparedStatement.setInt(1, b.getIdBoerderij());
			preparedStatement.setDouble(2, b.getBudget());
			preparedStatement.setInt(3, b.getDag());
			preparedStatement.setBoolean(4, b.isBesmet());
			preparedStatement.setString(5, b.getGebruikersnaam());

			preparedStatement.executeUpdate();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * nagaan volgende boerderij id
	 * 
	 * @return int volgende int
	 */
	public int getVolgendeIdBoerderij() {
		// 1 is returned if the query fails.
		int maxnummer = 1;
		Connection connection = RenriraController.getInstance().getConnection();

		try {
			Statement statement = connection.createStatement();
			String SQLQuery = "SELECT MAX(idBoerderij) AS maxnummer FROM Boerderij";
			ResultSet resultSet = statement.executeQuery(SQLQuery);

			// MAX always yields one row. On an empty table its value is SQL NULL, which getInt
			// reads as 0, so the result is 1. With a highest id of 7 the result is 8.
			if (resultSet.next()) {
				maxnummer = resultSet.getInt("maxnummer") + 1;
			}
			statement.close();
			return maxnummer;
		} catch (SQLException e) {
			e.printStackTrace();
			return maxnummer;
		}

	}

	/**
	 * kijken of de gebruikersnaam reeds gebruikt wordt of niet
	 * 
	 * @param gebruikersnaam gebruikersnaam
	 * 
	 * @return boolean true als de gebruikersnaam al in gebruik is, false als de gebruikersnaam uniek is
	 */
	public boolean isGebruikersnaamAlInGebruik(String gebruikersnaam) {
		Connection connection = RenriraController.getInstance().getConnection();

		String SQLQuery = "SELECT gebruikersnaam FROM Boerderij WHERE gebruikersnaam = ?";
		try (PreparedStatement statement = connection.prepareStatement(SQLQuery)) {
			statement.setString(1, gebruikersnaam);
			ResultSet resultSet = statement.executeQuery();

			// One matching row is enough to report the name as taken.
			if (resultSet.next())
				return true; // -> gebruikersnaam staat al in database
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// Also reached on a database error, so a failed lookup reports the name as free.
		return false;
	}

}
