/*
 * Runs the console programs with System.in and System.out replaced. The lines a player types are
 * queued as input, the printed text is captured and searched, and the stored farm is then opened
 * under the same name to check what the console saved. Input comes either one line per read, as
 * from a terminal, or all at once in a single stream. The original streams are kept in fields and
 * put back after each test.
 */
package ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.function.Consumer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import norrotec.NorrotecController;
import norrotec.Spel;

/** The console program, fed line by line as a player types. */
class ConsoleTest {
    /**
     * Saved when the test instance is built, before any test swaps the streams.
     */
    private final InputStream in = System.in;
    private final PrintStream out = System.out;

    @AfterEach
    void herstel() {
        System.setIn(in);
        System.setOut(out);
    }

    /** The console program as its main starts it. */
    private static final Runnable CONSOLE = () -> new ConsoleApplicatie(new NorrotecController()).start();

    /** Runs the console game on these lines and returns what it printed. */
    private String speel(String... regels) {
        return speel(CONSOLE, regels);
    }

    /** Runs a console program after the language choice, as ConsoleApplicatie runs UC9. */
    private String speelNaTaalkeuze(Consumer<NorrotecController> programma, String... regels) {
        return speel(() -> {
            // Talen.keuze reads the first line to pick the language before the older program reads
            // the rest.
            Talen.keuze();
            programma.accept(new NorrotecController());
        }, regels);
    }

    private String speel(Runnable programma, String... regels) {
        Deque<byte[]> rest = new ArrayDeque<>();
        for (String regel : regels) {
            rest.add((regel + "\n").getBytes(StandardCharsets.UTF_8));
        }
        // Each read gives at most one line, as a terminal does.
        return speel(programma, new InputStream() {
            @Override
            public int read() {
                byte[] b = new byte[1];
                // A single-byte read goes through the line read below with a one-byte buffer and
                // gives -1 once the lines run out.
                return read(b, 0, 1) < 0 ? -1 : b[0];
            }

            @Override
            public int read(byte[] b, int off, int len) {
                // Each call hands out at most what is left of one queued line. When len is smaller
                // than that, the rest is pushed back to the front, so the next read continues the
                // same line. An empty queue returns -1 as end of input.
                byte[] regel = rest.poll();
                if (regel == null) {
                    return -1;
                }
                int n = Math.min(len, regel.length);
                System.arraycopy(regel, 0, b, off, n);
                if (n < regel.length) {
                    rest.push(Arrays.copyOfRange(regel, n, regel.length));
                }
                return n;
            }
        });
    }

    private String speel(Runnable programma, InputStream invoer) {
        // The streams are replaced before the program runs, so a program that wraps System.in when
        // it is built inside the runnable reads the queued lines.
        System.setIn(invoer);
        ByteArrayOutputStream uitvoer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(uitvoer, true, StandardCharsets.UTF_8));
        // No pest or storm strikes during a console run.
        Spel.toeval(Integer.MAX_VALUE);
        programma.run();
        return uitvoer.toString(StandardCharsets.UTF_8);
    }

    private static NorrotecController open(String naam) {
        Spel.nederlands();
        NorrotecController dc = new NorrotecController();
        dc.startBoederij(1, naam);
        return dc;
    }

    private static int tel(String tekst, String deel) {
        // The limit -1 keeps trailing empty parts, so the count is exact: "aXbX" split on "X"
        // gives a, b and an empty part, so 3 - 1 = 2.
        return tekst.split(java.util.regex.Pattern.quote(deel), -1).length - 1;
    }

    @Test
    void eenNieuweBoerderijMetEenAankoopEnEenVolgendeDagWordtBewaard() {
        String naam = Spel.naam();
        // 3 picks English and 2 a new farm. After the name, the lines buy chickens on field (1,
        // 1), move to the next day and quit.
        String uitvoer = speel("3", "2", naam, "1", "1", "1", "chickens", "1", "2", "0");
        assertTrue(uitvoer.contains("Welcome to your farm!"));
        assertTrue(uitvoer.contains("11: save and go on"));
        assertTrue(uitvoer.contains("Day: 2"));
        assertTrue(uitvoer.contains("See you next time!"));

        NorrotecController dc = open(naam);
        // 920 is 1000 less the chickens, and reopening the farm shows the console saved it.
        assertEquals(920, dc.toonBudget());
        assertEquals(2, dc.toonDag());
        assertTrue(dc.toonBoerderijDeelVeld(1, 1).contains("kippen"));
    }

    @Test
    void eenFouteNaamWordtOpnieuwGevraagd() {
        String bestaand = Spel.naam();
        speel("1", "2", bestaand, "0");
        String nieuw = Spel.naam();
        // The name prompt appears 4 times: first, after the too-short a, after fout-naam with its
        // hyphen, and after the name already in use, before the new name is accepted.
        String uitvoer = speel("1", "2", "a", "fout-naam", bestaand, nieuw, "0");
        assertEquals(4, tel(uitvoer, "Nieuwe naam:"));
        // 1 picks Dutch and 1 an existing farm. The login prompt appears 3 times: for b, for
        // onbekend, and for the saved name, which is accepted.
        uitvoer = speel("1", "1", "b", "onbekend", bestaand, "0");
        assertEquals(3, tel(uitvoer, "Je gebruikersnaam:"));
    }

    @Test
    void eenFouteKeuzeWordtGeweigerdEnEenZaadVanMeerdereWoordenGezaaid() {
        String naam = Spel.naam();
        // 2 picks French. x, 12 and z are each refused with the error counted below, while the
        // choice of several words, pommes de terre, is read whole.
        String uitvoer = speel("2", "2", naam, "x", "12", "1", "1", "2", "labourer", "2",
                "3", "1", "2", "pommes de terre", "1", "5", "2", "1", "z", "3", "11", "0");
        assertEquals(3, tel(uitvoer, "Entrée incorrecte : donnez un nombre de la liste."));
        assertTrue(uitvoer.contains("semé avec pommes de terre"));
        assertTrue(uitvoer.contains("moulin"));
        assertTrue(uitvoer.contains("La ferme est sauvegardée."));
        // 820 is 1000 less the ploughing, the potatoes and the mill.
        assertTrue(uitvoer.contains("Budget: €820"));
    }

    @Test
    void ingevoerdeRegelsInEenKeerEnTweeGetallenOpEenRegelGaanNietVerloren() {
        String naam = Spel.naam();
        // All input comes in one stream, with the field given as 1 1 on a single line, so no line
        // may be lost when the program reads ahead.
        String invoer = String.join("\n", "3", "2", naam, "1", "1 1", "plough", "2",
                "3", "1 1", "pommes de terre", "0", "");
        speel(CONSOLE, new ByteArrayInputStream(invoer.getBytes(StandardCharsets.UTF_8)));
        // The Dutch text of the French seed choice shows the field was sown and saved.
        assertTrue(open(naam).toonBoerderijDeelVeld(1, 1).contains("bezaaid met aardappelen"));
    }

    @Test
    void deEerdereConsoleVormenGaanDoorNaEenFoutVeldOfEenWoordInHetMenu() {
        String naam = Spel.naam();
        // After Talen.keuze takes 1, UC3 starts a new farm and buys chickens on (1, 1). A second
        // attempt on the same field must be refused with its message while the program goes on.
        String uitvoer = speelNaTaalkeuze(UC3::UC3Applicatie, "1", "2", naam, "1", "1", "kippen", "2",
                "1", "1", "1");
        assertTrue(uitvoer.contains("Dit veld is niet leeg."));
        assertTrue(open(naam).toonBoerderijDeelVeld(1, 1).contains("kippen"));

        String naam7 = Spel.naam();
        // A word where the menu wants a number prints Foute invoer, and the untouched budget of
        // 1000 shows nothing was bought before quitting.
        assertTrue(speelNaTaalkeuze(UC7::UC7Applicatie, "1", "2", naam7, "x", "0").contains("Foute invoer"));
        assertEquals(1000, open(naam7).toonBudget());
        String naam8 = Spel.naam();
        assertTrue(speelNaTaalkeuze(UC8::UC8Applicatie, "1", "2", naam8, "x", "0").contains("Foute invoer"));
        assertEquals(1000, open(naam8).toonBudget());
    }
}
