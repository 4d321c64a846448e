package norrotec;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Random;
import java.util.ResourceBundle;

import ui.Talen;

/**
 * Test helper: one temporary database file per test run, the Dutch bundle, unique user names and
 * control over the farm's random generator, so that pest and storm never strike by chance.
 */
public class Spel {
    private static int teller;

    static {
        try {
            System.setProperty("boerderij.db",
                    Files.createTempDirectory("boerderij").resolve("boerderij.accdb").toString());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void nederlands() {
        Talen.setTaalkeuze("LabelsBundle_nl");
        Talen.setRb(ResourceBundle.getBundle("LabelsBundle_nl"));
    }

    public static String naam() {
        return "boer" + System.nanoTime() % 1000000 + "x" + teller++;
    }

    /** A new farm for a new name, with no pest and no storm. */
    public static NorrotecController nieuweBoerderij() {
        nederlands();
        toeval(Integer.MAX_VALUE);
        NorrotecController dc = new NorrotecController();
        dc.startBoederij(2, naam());
        return dc;
    }

    /** Two cans of milk in the barn: a barn and cows on two fields, four days, both stored. */
    public static NorrotecController melkInSchuur() {
        NorrotecController dc = nieuweBoerderij();
        koop(dc, 1, 1, "schuur");
        koop(dc, 1, 2, "koeien");
        koop(dc, 2, 1, "koeien");
        dagen(dc, 4);
        dc.selecteerProductVoorSchuur(1, 2);
        dc.selecteerProductVoorSchuur(2, 1);
        return dc;
    }

    /** Saves as the programs do and opens the farm again in a new controller. */
    public static NorrotecController bewaarEnOpen(NorrotecController dc) {
        dc.verwijderBoerderij();
        dc.slaBoerderijOp();
        NorrotecController opnieuw = new NorrotecController();
        opnieuw.startBoederij(1, dc.getB().getGebruikersnaam());
        return opnieuw;
    }

    /** Every draw of the farm's generator gives waarde, capped below its bound. */
    public static void toeval(int waarde) {
        zetGenerator(new Random() {
            @Override
            public int nextInt(int bound) {
                return Math.min(waarde, bound - 1);
            }
        });
    }

    /** Pest breaks out and strikes every sown field; no storm. */
    public static void pest() {
        zetGenerator(new Random() {
            @Override
            public int nextInt(int bound) {
                return bound == 20 ? 19 : 0;
            }
        });
    }

    private static void zetGenerator(Random random) {
        try {
            Field veld = Boerderij.class.getDeclaredField("randGen");
            veld.setAccessible(true);
            veld.set(null, random);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void dagen(NorrotecController dc, int aantal) {
        for (int i = 0; i < aantal; i++) {
            dc.gaNaarVolgendeDag();
        }
    }

    public static void koop(NorrotecController dc, int x, int y, String keuze) {
        dc.selecteerVeld(x, y);
        dc.kiesMogelijkheid(keuze);
    }
}
