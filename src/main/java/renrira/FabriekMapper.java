/*
 * Reads factory definitions from the Fabriek table through the connection held by the
 * RenriraController singleton. One method turns rows with ids 1 to 9 into a localized text table,
 * using the names stored in the database as keys into Talen.getRb(). The other loads a single
 * factory row and passes its values to Boerderij.initialiseerFabriek. SQL errors are printed
 * rather than passed to the caller.
 */
package renrira;

import norrotec.Boerderij;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;

import ui.Talen;

/**
 * Klasse FabriekMapper. Verwerkt gegevens verkregen vanuit de database, en geeft deze door aan de Boerderij
 *
 */
public class FabriekMapper {

	/**
	 * String bevat de lijst met verschillende fabriekmogelijkheden 
	 * @return lijst met de fabriekmogelijkheden, of null bij een databasefout
	 */
	public String toonMogelijkhedenFabrieken() {
		// Talen.getRb() must already hold a bundle, which the language screen sets; every factory
		// and product name from the database is looked up in it as a key.
		ResourceBundle rb = Talen.getRb();
		Connection connection = RenriraController.getInstance().getConnection();
		RenriraController renriraController = RenriraController.getInstance();

		try {
			Statement statement = connection.createStatement();
			String alleMogelijkhedenFabrieken = "";
			String titelA = rb.getString("fabrieksoort");
			String titelB = rb.getString("opstartkost");
			String titelC = rb.getString("eindproduct");
			String titelD = rb.getString("productietijd");
			String dagen = rb.getString("dagen");
			String titelE = rb.getString("nodigeproducten");

			alleMogelijkhedenFabrieken += String.format("%s %20s %19s %20s %15s %s\n", "Nr", titelA, titelB, titelC, titelD,
					titelE);
			// Ids are queried one at a time from 1 to 9; an id with no row is skipped, so the
			// numbering can have gaps and ids above 9 are never listed.
			for (int i=1; i<10; i++) {
				String SQLQuery = "SELECT naam, opstartKost, idEindproduct, productietijd, idProductNodig1, idProductNodig2, idProductNodig3, aantal1, aantal2, aantal3  FROM Fabriek "
						+ "WHERE id=" + i;
				// Running a new query on the same Statement closes the previous ResultSet, so each
				// row is fully read before the loop continues.
				ResultSet resultSet = statement.executeQuery(SQLQuery);
				if (resultSet.next()) {
					String naam = resultSet.getString("naam");

					double opstartKost = resultSet.getDouble("opstartKost");
					int idEindproduct = resultSet.getInt("idEindproduct");

					int productietijd = resultSet.getInt("productietijd");
					int idProductNodig1 = resultSet.getInt("idProductNodig1");
					int idProductNodig2 = resultSet.getInt("idProductNodig2");
					int idProductNodig3 = resultSet.getInt("idProductNodig3");
					int aantal1 = resultSet.getInt("aantal1");
					int aantal2 = resultSet.getInt("aantal2");
					int aantal3 = resultSet.getInt("aantal3");

					// getProductNaam returns a bundle key rather than display text, which is why
					// each name is passed through rb.getString in the format calls.
					String eindproductNaam = renriraController.getProductNaam(idEindproduct);
					String ProductNodig1Naam = renriraController.getProductNaam(idProductNodig1);
					String ProductNodig2Naam = null;
					String ProductNodig3Naam = null;
					// The number of required products is chosen from the amounts: amounts 2 and 3
					// both positive gives three inputs, only amount 2 positive gives two, and
					// anything else gives one, even when amount 3 alone is positive. For example,
					// aantal1=2 with the others 0 prints only "[name (2)]".
					if (aantal2>0 && aantal3>0){
						ProductNodig2Naam = renriraController.getProductNaam(idProductNodig2);
						ProductNodig3Naam = renriraController.getProductNaam(idProductNodig3);
						alleMogelijkhedenFabrieken += String.format("%d %20s %15.2f EUR %20s %7d %7s [%s (%d) - %s (%d) - %s (%d)]\n", i,
								rb.getString(naam), opstartKost, rb.getString(eindproductNaam), productietijd, dagen, rb.getString(ProductNodig1Naam),
								aantal1, rb.getString(ProductNodig2Naam), aantal2, rb.getString(ProductNodig3Naam), aantal3);
					}
					else if (aantal2>0){
						ProductNodig2Naam = renriraController.getProductNaam(idProductNodig2);
						alleMogelijkhedenFabrieken += String.format("%d %20s %15.2f EUR %20s %7d %7s [%s (%d) - %s (%d)]\n", i,
								rb.getString(naam), opstartKost, rb.getString(eindproductNaam), productietijd, dagen, rb.getString(ProductNodig1Naam),
								aantal1, rb.getString(ProductNodig2Naam), aantal2);						
					}
					else{
						alleMogelijkhedenFabrieken += String.format("%d %20s %15.2f EUR %20s %7d %7s [%s (%d)]\n", i,
								rb.getString(naam), opstartKost, rb.getString(eindproductNaam), productietijd, dagen, rb.getString(ProductNodig1Naam),
								aantal1);	
					}
				}
			}
			statement.close();
			return alleMogelijkhedenFabrieken;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// Reached only after an SQLException, so callers must handle a null result.
		return null;
	}
	
	/**
	 * opstarten van een fabriek
	 * @param b Boerderij
	 * @param k id van de fabriek in de database
	 */
	public void opstartFabriek(Boerderij b, int k){
		// k is the database id, and the farm slot passed on is k-1, so id 1 fills slot 0.
		Connection connection = RenriraController.getInstance().getConnection();
		try {
			Statement statement = connection.createStatement();
			String SQLQuery = "SELECT naam, idProductNodig1, idProductNodig2, idProductNodig3, aantal1, aantal2, aantal3, productietijd, idEindproduct, opstartKost "
					+ "FROM Fabriek WHERE id =" + k;
			ResultSet resultSet = statement.executeQuery(SQLQuery);
			resultSet.next();
			String naam = resultSet.getString("naam");
			int idProductNodig1 = resultSet.getInt("idProductNodig1");
			int idProductNodig2 = resultSet.getInt("idProductNodig2");
			int idProductNodig3 = resultSet.getInt("idProductNodig3");
			int aantal1 = resultSet.getInt("aantal1");
			int aantal2 = resultSet.getInt("aantal2");
			int aantal3 = resultSet.getInt("aantal3");
			int productietijd = resultSet.getInt("productietijd");
			int idEindproduct = resultSet.getInt("idEindproduct");
			double opstartKost = resultSet.getDouble("opstartKost");
			
			// A row with an empty name initialises nothing.
			if (naam.length()>0){
				// Input slots beyond the needed count are passed as 0 for both id and amount, even
				// when the row holds other values; for example, aantal2=3 and aantal3=0 sends 0 as
				// the third id and amount.
				if (aantal2>0 && aantal3>0){
					b.initialiseerFabriek(k-1, naam, idProductNodig1, idProductNodig2, idProductNodig3, aantal1, aantal2, aantal3, productietijd, idEindproduct, opstartKost);
				}
				else if (aantal2>0){
					b.initialiseerFabriek(k-1, naam, idProductNodig1, idProductNodig2, 0, aantal1, aantal2, 0, productietijd, idEindproduct, opstartKost);
				}
				else{
					b.initialiseerFabriek(k-1, naam, idProductNodig1, 0, 0, aantal1, 0, 0, productietijd, idEindproduct, opstartKost);
				}
			}
			statement.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}		
		
		
	}

}
