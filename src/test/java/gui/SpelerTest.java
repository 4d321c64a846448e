/*
 * Drives the Swing screens as a player would. Each test opens a window, searches the component
 * tree of the visible frame for buttons, combo boxes and text fields, and clicks or selects them
 * on the event thread. The assertions then read both the button texts and the NorrotecController
 * behind the screens, so what is shown is tied to the farm state. Frames stay alive between tests,
 * so a test first hides them all and every lookup asks for a visible frame.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import norrotec.NorrotecController;
import norrotec.Spel;

/** The GUI program as a player goes through it; needs a display (xvfb-run). */
class SpelerTest {

    private static void opEdt(Runnable taak) throws Exception {
        // invokeAndWait blocks until the task has run on the Swing event thread, so the next
        // lookup sees the frame that a click opened; an exception in the task comes back wrapped
        // and fails the test.
        SwingUtilities.invokeAndWait(taak);
    }

    private static <T extends JFrame> T zichtbaar(Class<T> soort) {
        // Frame.getFrames also returns hidden frames left from earlier steps, so only a visible
        // frame of the asked type counts, and the first one found wins.
        for (Frame frame : Frame.getFrames()) {
            if (soort.isInstance(frame) && frame.isVisible()) {
                return soort.cast(frame);
            }
        }
        throw new AssertionError("geen zichtbaar " + soort.getSimpleName());
    }

    private static <T extends Component> List<T> onderdelen(Container container, Class<T> soort) {
        List<T> gevonden = new ArrayList<>();
        for (Component onderdeel : container.getComponents()) {
            if (soort.isInstance(onderdeel)) {
                gevonden.add(soort.cast(onderdeel));
            }
            // A match can also be a container, so every component is searched depth first as well,
            // and the matches inside it follow it in the list.
            if (onderdeel instanceof Container) {
                gevonden.addAll(onderdelen((Container) onderdeel, soort));
            }
        }
        return gevonden;
    }

    private static void klik(JFrame frame, String tekst) throws Exception {
        for (AbstractButton knop : onderdelen(frame.getContentPane(), AbstractButton.class)) {
            if (tekst.equals(knop.getText())) {
                opEdt(knop::doClick);
                return;
            }
        }
        throw new AssertionError("geen knop " + tekst);
    }

    private static void kies(JFrame frame, String deel) throws Exception {
        // Only the first combo box of the screen is used, and the first item whose text contains
        // deel is selected, so deel must pick out one item among them.
        JComboBox<?> lijst = onderdelen(frame.getContentPane(), JComboBox.class).get(0);
        for (int i = 0; i < lijst.getItemCount(); i++) {
            if (String.valueOf(lijst.getItemAt(i)).contains(deel)) {
                // The loop counter is copied because the lambda needs an effectively final value.
                int index = i;
                opEdt(() -> lijst.setSelectedIndex(index));
                return;
            }
        }
        throw new AssertionError("geen keuze " + deel);
    }

    /** The field button at (px, py) on the visible farm screen. */
    private static AbstractButton veld(int px, int py) {
        // The component is picked by its pixel position in the content pane, so this relies on the
        // layout of BoerderijJFrame; the cast fails if something other than a button lies there.
        return (AbstractButton) zichtbaar(BoerderijJFrame.class).getContentPane().getComponentAt(px, py);
    }

    /** Clicks a field, picks keuze in the first choice screen and vervolg in the next, each with Verder. */
    private static void kiesVoorVeld(AbstractButton veld, String keuze, String vervolg) throws Exception {
        opEdt(veld::doClick);
        KeuzesVeldJFrame keuzes = zichtbaar(KeuzesVeldJFrame.class);
        kies(keuzes, keuze);
        klik(keuzes, "Verder");
        // The follow-up screen is looked up only after Verder, because that click is what shows
        // it.
        KeuzesVeldNaKeuzeJFrame naKeuze = zichtbaar(KeuzesVeldNaKeuzeJFrame.class);
        kies(naKeuze, vervolg);
        klik(naKeuze, "Verder");
    }

    @BeforeEach
    void verbergVorigeSchermen() throws Exception {
        // Hides the frames from earlier tests so that zichtbaar cannot return a stale screen.
        opEdt(() -> {
            for (Frame frame : Frame.getFrames()) {
                frame.setVisible(false);
            }
        });
    }

    @Test
    void eenNieuweBoerderijKrijgtEenSchuurEnGaatNaarDeVolgendeDag() throws Exception {
        NorrotecController dc = new NorrotecController();
        // Set before the game starts so that pest and storm cannot change the fields during the
        // test.
        Spel.toeval(Integer.MAX_VALUE);
        opEdt(() -> new ConsoleApplicatieGui(dc).start());
        klik(zichtbaar(TaalSchermJFrame.class), "Nederlands");
        klik(zichtbaar(NieuwSpelSchermJFrame.class), "Nieuwe boerderij starten");

        InloggenJFrame inloggen = zichtbaar(InloggenJFrame.class);
        JTextField naam = onderdelen(inloggen.getContentPane(), JTextField.class).get(0);
        opEdt(() -> naam.setText("a"));
        klik(inloggen, "Verder");
        // The one-letter name is refused, the login screen stays, and it shows the error label;
        // the unique name from Spel.naam is then accepted.
        assertTrue(onderdelen(inloggen.getContentPane(), JLabel.class).stream()
                .anyMatch(l -> "Deze gebruikersnaam is al in gebruik of te kort.".equals(l.getText())));
        opEdt(() -> naam.setText(Spel.naam()));
        klik(inloggen, "Verder");

        AbstractButton veld = veld(270, 100);
        assertTrue(veld.getText().contains("leeg veld"));
        kiesVoorVeld(veld, "Het veld vullen", "schuur");

        klik(zichtbaar(BoerderijJFrame.class), "Volgende dag");
        assertTrue(veld(270, 100).getText().contains("schuur"));
        assertTrue(dc.getB().isErEenSchuur());
        // Filling the empty field with the barn took 250 from the starting 1000, and the day moved
        // from 1 to 2.
        assertEquals(750, dc.toonBudget());
        assertEquals(2, dc.toonDag());
    }

    @Test
    void neeStartDeProductieVanEenFabriekNiet() throws Exception {
        // melkInSchuur leaves two cans of milk in the barn, and the butter factory is built
        // through the controller, not through the screens.
        NorrotecController dc = Spel.melkInSchuur();
        dc.selecteerVeldVoorBouwFabriek(2, 2);
        dc.kiesMogelijkheidFabriek(1);
        opEdt(() -> new BoerderijJFrame(dc).setVisible(true));

        // The factory field is found by the pixel where the assertions below expect it, and Nee is
        // answered in the second choice screen.
        kiesVoorVeld(veld(510, 160), "De productie starten", "Nee");

        AbstractButton fabriek = veld(510, 160);
        // The text still names the factory but carries no production mark, and both cans remain,
        // so Nee took nothing from the barn.
        assertTrue(fabriek.getText().contains("boterfabriek"));
        assertFalse(fabriek.getText().contains("productie"));
        assertTrue(dc.toonSchuuropslag().contains("kan melk -> 2x"));
    }
}
