/*
 * Plays the field tasks of the farm through NorrotecController, each test from a new farm where
 * Spel has switched off pest and storm. The tests check budgets, day counts, state ids, field
 * texts and the exact refusal messages. dagen moves the days on and koop makes the purchases, so
 * each expected number follows from the purchases and days before it. Refusals are expected as
 * IllegalArgumentException, and fout returns their message.
 */
package norrotec;

import static norrotec.Spel.dagen;
import static norrotec.Spel.koop;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Jobs 4 to 13 of the farm, each from a new farm, and the rules they rest on. */
class VeldTakenTest {

    private static String fout(Runnable taak) {
        // Fails the test if the task throws nothing or another exception type; otherwise returns
        // the message for an exact or partial comparison.
        return assertThrows(IllegalArgumentException.class, taak::run).getMessage();
    }

    @Test
    void detailsVanEenVeld() {
        NorrotecController dc = Spel.nieuweBoerderij();
        assertTrue(dc.selecteerVeldVoorDetails(1, 1).contains("leegveld"));
        koop(dc, 1, 1, "ploegen");
        dagen(dc, 1);
        // A field can only be sown the day after ploughing, hence the day in between.
        dc.selecteerBeploegdVeld(1, 1);
        dc.kiesMogelijkheidZaden("druiven");
        // The details text has a fixed three-line form, checked word for word, here with grapes
        // sown on day 2.
        assertEquals("Toestand van het veld: bezaaid\nAantal dagen nog: 5\nHet veld is niet besmet.\n",
                dc.selecteerVeldVoorDetails(1, 1));
    }

    @Test
    void eenLeegVeldVullenBetaaltDeStartkost() {
        NorrotecController dc = Spel.nieuweBoerderij();
        koop(dc, 1, 1, "kippen");
        koop(dc, 1, 2, "koeien");
        koop(dc, 2, 1, "ploegen");
        koop(dc, 2, 2, "schuur");
        // No day has passed, so 1000 less the four purchases leaves exactly 500.
        assertEquals(500, dc.toonBudget());
        assertTrue(dc.toonBoerderijDeelVeld(1, 1).contains("kippen"));
        assertTrue(dc.toonBoerderijDeelVeld(1, 2).contains("koeien"));
        assertTrue(dc.toonBoerderijDeelVeld(2, 1).contains("ploegen"));
        assertTrue(dc.toonBoerderijDeelVeld(2, 2).contains("schuur"));
    }

    @Test
    void eenVeldVullenWordtGeweigerd() {
        NorrotecController dc = Spel.nieuweBoerderij();
        koop(dc, 1, 1, "schuur");
        // A farm takes only one barn.
        assertEquals("Er staat al een schuur op de boerderij.", fout(() -> koop(dc, 1, 2, "schuur")));
        // Only the end of this message is fixed, because the exception puts text before it.
        assertTrue(fout(() -> dc.selecteerVeld(1, 1)).endsWith("Dit veld is niet leeg."));
        assertEquals("Deze keuze bestaat niet.", fout(() -> koop(dc, 1, 2, "paarden")));
        koop(dc, 1, 2, "koeien");
        koop(dc, 2, 1, "koeien");
        koop(dc, 2, 2, "koeien");
        koop(dc, 1, 3, "koeien");
        koop(dc, 2, 3, "koeien");
        // The barn plus five cows spend exactly the 1000, so the chickens are refused. The budget
        // stays at 0 and field (3, 1) keeps the empty state 6, so a refused purchase changes
        // nothing.
        assertEquals("Je budget is te laag.", fout(() -> koop(dc, 3, 1, "kippen")));
        assertEquals(0, dc.toonBudget());
        assertEquals(6, dc.getIdToestandVoorKeuzemogelijkheden(3, 1));
    }

    @Test
    void eenFabriekBouwen() {
        NorrotecController dc = Spel.nieuweBoerderij();
        dc.selecteerVeldVoorBouwFabriek(1, 1);
        // Factory choice 3 is the mill: it takes 150, so 1000 becomes 850, and the field gets
        // state 11.
        dc.kiesMogelijkheidFabriek(3);
        assertEquals(850, dc.toonBudget());
        assertTrue(dc.toonBoerderijDeelVeld(1, 1).contains("molen"));
        assertEquals(11, dc.getIdToestandVoorKeuzemogelijkheden(1, 1));
        // Building needs an empty field, so the same field is refused the second time.
        assertEquals("Dit veld is niet leeg.", fout(() -> dc.selecteerVeldVoorBouwFabriek(1, 1)));
    }

    @Test
    void eenGeploegdVeldBezaaien() {
        NorrotecController dc = Spel.nieuweBoerderij();
        koop(dc, 1, 1, "ploegen");
        // On the day of ploughing the field does not yet count as ploughed.
        assertTrue(fout(() -> dc.selecteerBeploegdVeld(1, 1)).endsWith("Dit veld is niet geploegd."));
        dagen(dc, 1);
        dc.selecteerBeploegdVeld(1, 1);
        dc.kiesMogelijkheidZaden("tarwe");
        // Ploughing and wheat together took 32 from 1000.
        assertEquals(968, dc.toonBudget());
        assertTrue(dc.toonBoerderijDeelVeld(1, 1).contains("bezaaid met tarwe"));
    }

    @Test
    void elkeToestandDuurtDeDagenUitDeGegevens() {
        NorrotecController dc = Spel.nieuweBoerderij();
        koop(dc, 1, 1, "kippen");
        koop(dc, 1, 2, "koeien");
        koop(dc, 2, 1, "ploegen");
        // A quiet day returns an empty message.
        assertEquals("", dc.gaNaarVolgendeDag());
        // One day after ploughing the field is in state 7, and sowing it is then accepted.
        assertEquals(7, dc.getIdToestandVoorKeuzemogelijkheden(2, 1));
        dc.selecteerBeploegdVeld(2, 1);
        dc.kiesMogelijkheidZaden("salade");
        dagen(dc, 1);
        assertTrue(dc.toonBoerderijDeelVeld(2, 1).contains("salade"));
        // One day after sowing, the field still shows the salad and has state 9.
        assertEquals(9, dc.getIdToestandVoorKeuzemogelijkheden(2, 1));
        assertTrue(dc.toonBoerderijDeelVeld(1, 1).contains("kippen"));
        dagen(dc, 1);
        // Chickens bought on day 1 show eggs on day 4, and cows bought on day 1 show milk on day
        // 5, as dagen moves the farm from day 3 to 4 and then to 5.
        assertTrue(dc.toonBoerderijDeelVeld(1, 1).contains("mand eieren"));
        assertTrue(dc.toonBoerderijDeelVeld(1, 2).contains("koeien"));
        dagen(dc, 1);
        assertTrue(dc.toonBoerderijDeelVeld(1, 2).contains("kan melk"));
        assertEquals(5, dc.toonDag());
    }

    @Test
    void pestEnNoodweerKomenMetHunMelding() {
        NorrotecController dc = Spel.nieuweBoerderij();
        koop(dc, 1, 1, "ploegen");
        koop(dc, 1, 2, "kippen");
        dagen(dc, 1);
        // Every draw now gives 0, which brings both pest and storm on the next day.
        Spel.toeval(0);
        String melding = dc.gaNaarVolgendeDag();
        assertTrue(melding.contains("Er heerst pest op de boerderij!"));
        assertTrue(melding.contains("Noodweer!"));
        // The ploughed field goes back to the empty state 6, while the chicken field keeps its
        // animals.
        assertEquals(6, dc.getIdToestandVoorKeuzemogelijkheden(1, 1));
        assertTrue(dc.toonBoerderijDeelVeld(1, 2).contains("kippen"));
    }

    @Test
    void eenProductVerkopenZetHetVeldTerug() {
        NorrotecController dc = Spel.nieuweBoerderij();
        koop(dc, 1, 1, "kippen");
        koop(dc, 1, 2, "ploegen");
        dagen(dc, 1);
        dc.selecteerBeploegdVeld(1, 2);
        dc.kiesMogelijkheidZaden("salade");
        dagen(dc, 2);
        // On day 4, 1000 less the chickens, the ploughing and the salad seed leaves 894; the eggs
        // are ready and so is the salad two days after sowing.
        assertEquals(894, dc.toonBudget());
        dc.selecteerVeldProductVerkopen(1, 1);
        // The decimal separator follows the locale, so a comma is turned into a point before the
        // comparison.
        assertEquals("Verkoopprijs: €40.00/mand eieren", dc.verkoopProductInfoVanVeld().replace(',', '.'));
        dc.verkoopVeldProductVerkopen();
        dc.selecteerVeldProductVerkopen(1, 2);
        dc.verkoopVeldProductVerkopen();
        // 949 is 894 plus 40 for the eggs and 15 for the salad.
        assertEquals(949, dc.toonBudget());
        assertEquals(1, dc.getIdToestandVoorKeuzemogelijkheden(1, 1));
        // Selling puts the chicken field back to state 1, which shows eggs again three days later,
        // and the salad field back to the empty state 6.
        assertEquals(6, dc.getIdToestandVoorKeuzemogelijkheden(1, 2));
        assertTrue(fout(() -> dc.selecteerVeldProductVerkopen(1, 1)).endsWith("Op dit veld ligt geen product."));
        dagen(dc, 3);
        assertTrue(dc.toonBoerderijDeelVeld(1, 1).contains("mand eieren"));
    }

    @Test
    void eenProductInDeSchuurZetten() {
        NorrotecController dc = Spel.nieuweBoerderij();
        koop(dc, 1, 1, "kippen");
        dagen(dc, 3);
        // Storing needs a barn, even with eggs waiting on the field.
        assertEquals("Er staat geen schuur op de boerderij.", fout(() -> dc.selecteerProductVoorSchuur(1, 1)));
        koop(dc, 2, 2, "schuur");
        dc.selecteerProductVoorSchuur(1, 1);
        assertTrue(dc.toonSchuuropslag().contains("mand eieren -> 1x"));
        // Storing the eggs in the barn leaves the chicken field at state 1, just as a sale does.
        assertEquals(1, dc.getIdToestandVoorKeuzemogelijkheden(1, 1));
        // Here the whole message is fixed, unlike the refusal of selecteerVeld.
        assertEquals("Op dit veld ligt geen product.", fout(() -> dc.selecteerProductVoorSchuur(1, 1)));
    }

    @Test
    void deSchuurBekijken() {
        NorrotecController dc = Spel.nieuweBoerderij();
        assertEquals("Er staat geen schuur op de boerderij.", fout(dc::toonSchuuropslag));
        koop(dc, 2, 2, "schuur");
        String schuur = dc.toonSchuuropslag();
        assertTrue(schuur.startsWith("schuur:\naardappelen -> 0x\n"));
        assertTrue(schuur.endsWith("truffels -> 0x\n"));
        // The barn text is one header line plus 22 product lines, 23 in all, each at 0x on a new
        // barn.
        assertEquals(23, schuur.split("\n").length);
    }

    @Test
    void eenFabriekProduceertUitDeSchuur() {
        NorrotecController dc = Spel.melkInSchuur();
        dc.selecteerVeldVoorBouwFabriek(2, 2);
        dc.kiesMogelijkheidFabriek(1);
        // Factory choice 1, the butter factory, takes the two cans of milk that melkInSchuur
        // stored.
        dc.startProductieFabriek(2, 2);
        assertTrue(dc.toonSchuuropslag().contains("kan melk -> 0x"));
        assertTrue(dc.toonBoerderijDeelVeld(2, 2).contains("boterfabriek (productie)"));
        // Production takes two days, so the butter is there after dagen(dc, 2).
        assertTrue(dc.selecteerVeldVoorDetails(2, 2).contains("Aantal dagen nog: 2"));
        dagen(dc, 2);
        assertTrue(dc.toonBoerderijDeelVeld(2, 2).contains("boter"));
        dc.selecteerVeldProductVerkopen(2, 2);
        dc.verkoopVeldProductVerkopen();
        // After the sale the factory is back in state 11, the same state it has right after
        // building.
        assertEquals(11, dc.getIdToestandVoorKeuzemogelijkheden(2, 2));
        assertEquals(450, dc.toonBudget());
    }

    @Test
    void eenFabriekStartenWordtGeweigerd() {
        NorrotecController zonderSchuur = Spel.nieuweBoerderij();
        zonderSchuur.selecteerVeldVoorBouwFabriek(2, 2);
        zonderSchuur.kiesMogelijkheidFabriek(1);
        // Without a barn a factory cannot start, and a field without a factory is refused with its
        // own message.
        assertEquals("Er staat geen schuur op de boerderij.", fout(() -> zonderSchuur.startProductieFabriek(2, 2)));
        assertEquals("Op dit veld staat geen fabriek.", fout(() -> zonderSchuur.startProductieFabriek(1, 1)));

        NorrotecController dc = Spel.melkInSchuur();
        dc.selecteerVeldVoorBouwFabriek(2, 2);
        dc.kiesMogelijkheidFabriek(2);
        // Factory choice 2 cannot start on the milk alone. The failed start leaves both cans in
        // the barn, so a butter factory on (1, 3) can still start with them.
        assertEquals("Er liggen niet genoeg grondstoffen in de schuur.", fout(() -> dc.startProductieFabriek(2, 2)));
        assertTrue(dc.toonSchuuropslag().contains("kan melk -> 2x"));
        dc.selecteerVeldVoorBouwFabriek(1, 3);
        dc.kiesMogelijkheidFabriek(1);
        dc.startProductieFabriek(1, 3);
        // A running factory is refused a second start.
        assertEquals("Deze fabriek is al aan het produceren.", fout(() -> dc.startProductieFabriek(1, 3)));
    }

    @Test
    void eenFabriekNeemtElkeGrondstofUitDeSchuur() {
        NorrotecController dc = Spel.nieuweBoerderij();
        koop(dc, 1, 1, "schuur");
        koop(dc, 1, 2, "ploegen");
        koop(dc, 2, 1, "ploegen");
        koop(dc, 2, 2, "ploegen");
        koop(dc, 1, 3, "ploegen");
        dagen(dc, 1);
        int[][] velden = {{1, 2}, {2, 1}, {2, 2}, {1, 3}};
        // The two salad fields give two salads, so before factory choice 5 starts, the barn holds
        // 2 salads, 1 carrots and 1 tomatoes.
        String[] zaden = {"salade", "salade", "wortelen", "tomaten"};
        for (int i = 0; i < velden.length; i++) {
            dc.selecteerBeploegdVeld(velden[i][0], velden[i][1]);
            dc.kiesMogelijkheidZaden(zaden[i]);
        }
        dagen(dc, 2);
        for (int[] veld : velden) {
            dc.selecteerProductVoorSchuur(veld[0], veld[1]);
        }
        dc.selecteerVeldVoorBouwFabriek(3, 1);
        dc.kiesMogelijkheidFabriek(5);
        dc.startProductieFabriek(3, 1);
        String schuur = dc.toonSchuuropslag();
        // All three raw materials drop to 0, so the factory takes every kind it needs, both salads
        // included.
        assertTrue(schuur.contains("salade -> 0x"));
        assertTrue(schuur.contains("tomaten -> 0x"));
        assertTrue(schuur.contains("wortelen -> 0x"));
    }

    @Test
    void pestBestrijden() {
        NorrotecController dc = Spel.nieuweBoerderij();
        koop(dc, 1, 1, "ploegen");
        dagen(dc, 1);
        dc.selecteerBeploegdVeld(1, 1);
        dc.kiesMogelijkheidZaden("cacaobonen");
        assertEquals("Dit veld is niet besmet met pest.", fout(() -> dc.selecteerVeldMetPest(1, 1)));
        dagen(dc, 3);
        // The pest generator is set for one day only and the quiet one is put back at once, so
        // later days bring no new pest or storm.
        Spel.pest();
        dagen(dc, 1);
        Spel.toeval(Integer.MAX_VALUE);
        assertTrue(dc.isErPestOpDitVeld(1, 1));
        assertTrue(dc.toonBoerderijDeelVeld(1, 1).contains("(pest)"));
        double budget = dc.toonBudget();
        dc.selecteerVeldMetPest(1, 1);
        assertFalse(dc.isErPestOpDitVeld(1, 1));
        // Fighting the pest cures the field and costs 20.
        assertEquals(budget - 20, dc.toonBudget());
    }

    @Test
    void eenBoerderijKomtTerugZoalsZeBewaardWerd() {
        NorrotecController dc = Spel.nieuweBoerderij();
        koop(dc, 1, 1, "schuur");
        koop(dc, 1, 2, "koeien");
        koop(dc, 2, 1, "koeien");
        koop(dc, 1, 3, "koeien");
        koop(dc, 0, 1, "kippen");
        // Cocoa beans are sown on day 2, the eggs go to the barn on day 4, and on day 5 the milk
        // of two cow fields goes in and the butter factory starts with it.
        koop(dc, 2, 3, "ploegen");
        dagen(dc, 1);
        dc.selecteerBeploegdVeld(2, 3);
        dc.kiesMogelijkheidZaden("cacaobonen");
        dagen(dc, 2);
        dc.selecteerProductVoorSchuur(0, 1);
        dagen(dc, 1);
        dc.selecteerProductVoorSchuur(1, 2);
        dc.selecteerProductVoorSchuur(2, 1);
        dc.selecteerVeldVoorBouwFabriek(2, 2);
        dc.kiesMogelijkheidFabriek(1);
        dc.startProductieFabriek(2, 2);
        dagen(dc, 1);

        // Saved and reopened on day 6, with the factory in mid-production and one can of milk
        // still on (1, 3).
        NorrotecController opnieuw = Spel.bewaarEnOpen(dc);
        assertEquals(10, opnieuw.toonBudget());
        assertEquals(6, opnieuw.toonDag());
        assertEquals(dc.toonBoerderij(), opnieuw.toonBoerderij());
        assertEquals(dc.toonSchuuropslag(), opnieuw.toonSchuuropslag());
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 4; y++) {
                // The details of every field must match, including the days left on sown and
                // producing fields.
                assertEquals(dc.selecteerVeldVoorDetails(x, y), opnieuw.selecteerVeldVoorDetails(x, y));
            }
        }
        assertTrue(opnieuw.toonBoerderijDeelVeld(1, 3).contains("kan melk"));
        assertTrue(opnieuw.toonBoerderijDeelVeld(2, 3).contains("bezaaid met cacaobonen"));
        assertTrue(opnieuw.toonBoerderijDeelVeld(2, 2).contains("boterfabriek (productie)"));
        assertTrue(opnieuw.toonSchuuropslag().contains("mand eieren -> 1x"));
        // One day after reopening, the butter and new eggs must appear just as they would without
        // saving, so the remaining days were stored.
        dagen(opnieuw, 1);
        assertTrue(opnieuw.toonBoerderijDeelVeld(0, 1).contains("mand eieren"));
        opnieuw.selecteerVeldProductVerkopen(2, 2);
        assertTrue(opnieuw.verkoopProductInfoVanVeld().contains("boter"));
        opnieuw.verkoopVeldProductVerkopen();
        assertEquals(11, opnieuw.getIdToestandVoorKeuzemogelijkheden(2, 2));
        // The budget goes from 10 on reopening to 160 after the day and the butter sale.
        assertEquals(160, opnieuw.toonBudget());
    }
}
