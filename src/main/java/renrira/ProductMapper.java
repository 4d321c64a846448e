package renrira;

import norrotec.Boerderij;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Dit is een ProductMapper die Producten kan vormen die opgeslaan zijn in de database
 * 
 *
 */
public class ProductMapper {

	/**
	 * Haalt een product op uit de database adhv een id en initialiseert het in de boerderij
	 * 
	 * @param b
	 *            de boerderij waarin het product geinitialiseerd wordt
	 * @param k
	 *            het id van het product
	 */
	public void opstartProduct(Boerderij b, int k) {
		// The shared connection belongs to the controller, so mappers close only their statements.
		Connection connection = RenriraController.getInstance().getConnection();

		try {
			Statement statement = connection.createStatement();
			String SQLQuery = "SELECT Id, naam, opbrengst FROM Product WHERE Id =" + k;

			ResultSet resultSet = statement.executeQuery(SQLQuery);
			resultSet.next();
			int id = resultSet.getInt("Id");
			String naam = resultSet.getString("naam");
			double opbrengst = resultSet.getDouble("opbrengst");
			// An empty name skips initialisation. The 1-based id becomes a 0-based index; for
			// example, product 1 goes to index 0.
			if (naam.length() > 0) {
				b.initialiseerProduct(id - 1, naam, opbrengst);
			}
			statement.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Een methode om een productnaam te kunnen opvragen
	 * 
	 * @param idProduct
	 *            het id van een specifiek product
	 * @return de naamProduct
	 */
	public String getProductNaam(int idProduct) {

		// Stays "" both when no row matches and when the query fails.
		String naamProduct = "";
		Connection connection = RenriraController.getInstance().getConnection();
		try {
			Statement statement = connection.createStatement();
			String SQLQuery = "SELECT naam FROM Product WHERE Id =" + idProduct;
			ResultSet resultSet = statement.executeQuery(SQLQuery);
			if (resultSet.next()) {
				naamProduct = resultSet.getString("naam");
			}
			statement.close();
			return naamProduct;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return naamProduct;
	}

}
