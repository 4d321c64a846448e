/*
 * Checks the start state of a farm and the round trip through the database: save, reopen under the
 * same user name, compare the texts, and count rows straight from the tables to catch duplicates.
 * Spel supplies a fresh database file, unique names and a generator without pest or storm.
 */
package norrotec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;

import renrira.RenriraController;

/** Jobs 2, 3 and 14: a new farm, saving it and opening it again. */
class BoerderijOpslaanTest {

    @Test
    void eenNieuweBoerderijBegintMetBudgetDagEnEenMarktOpEenHoek() {
        NorrotecController dc = Spel.nieuweBoerderij();
        assertEquals(1000, dc.toonBudget());
        assertEquals(1, dc.toonDag());
        int markten = 0;
        int leeg = 0;
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 4; y++) {
                int id = dc.getIdToestandVoorKeuzemogelijkheden(x, y);
                // Across the 4 by 4 grid, state 5 is counted as the market and state 6 as an empty
                // field. One market plus 15 empty fields makes 16, so nothing else stands on a new
                // farm.
                if (id == 5) {
                    markten++;
                    assertTrue((x == 0 || x == 3) && (y == 0 || y == 3));
                } else if (id == 6) {
                    leeg++;
                }
            }
        }
        assertEquals(1, markten);
        assertEquals(15, leeg);
        assertTrue(new Veld(0, 3, true, "markt").isMarkt());
    }

    @Test
    void eenBewaardeBoerderijKomtTerugEnTweeKeerBewarenVerdubbeltNiets() throws SQLException {
        NorrotecController dc = Spel.nieuweBoerderij();
        Spel.koop(dc, 1, 1, "kippen");
        Spel.koop(dc, 2, 2, "ploegen");
        Spel.dagen(dc, 1);
        String naam = dc.getB().getGebruikersnaam();
        // The name only counts as in use once the farm is saved.
        assertFalse(dc.isGebruikersnaamAlInGebruik(naam));

        // Saving twice must replace the stored farm rather than add to it, and the row counts
        // below prove this.
        Spel.bewaarEnOpen(dc);
        NorrotecController opnieuw = Spel.bewaarEnOpen(dc);

        assertTrue(opnieuw.isGebruikersnaamAlInGebruik(naam));
        // 900 is 1000 less the chickens and the ploughing bought before the day.
        assertEquals(900, opnieuw.toonBudget());
        assertEquals(2, opnieuw.toonDag());
        assertEquals(dc.toonBoerderij(), opnieuw.toonBoerderij());
        assertTrue(opnieuw.toonBoerderijDeelVeld(2, 2).contains("geploegd"));
        // There is one Veld row per field of the 4 by 4 grid and one row for the single chicken
        // field, even after two saves.
        assertEquals(16, rijen("Veld", dc.getB().getIdBoerderij()));
        assertEquals(1, rijen("KippenKoeien", dc.getB().getIdBoerderij()));
    }

    @Test
    void eenBoerderijDieNietBewaardKanWordenMeldtDat() {
        Spel.nederlands();
        NorrotecController dc = new NorrotecController();
        // Letters and digits only, as the name checks ask, but longer than the 50 characters of the
        // gebruikersnaam column.
        dc.startBoederij(2, "boerderijvan" + Spel.naam() + "a".repeat(50));
        dc.verwijderBoerderij();
        // The save fails on the name that is too long for the column, and the controller reports
        // this as IllegalStateException.
        assertThrows(IllegalStateException.class, dc::slaBoerderijOp);
    }

    private static int rijen(String tabel, int idBoerderij) throws SQLException {
        try (PreparedStatement statement = RenriraController.getInstance().getConnection()
                .prepareStatement("SELECT COUNT(*) FROM " + tabel + " WHERE idBoerderij = ?")) {
            statement.setInt(1, idBoerderij);
            ResultSet resultSet = statement.executeQuery();
            resultSet.next();
            return resultSet.getInt(1);
        }
    }
}
