package gui;

import norrotec.NorrotecController;

/**
 * De wrapper-klasse van de hele boerderijgame.
 */
public class ConsoleApplicatieGui {

    private NorrotecController dc;
    private TaalSchermJFrame taalscherm;

    /**
     * De constructor van deze klasse.
     * @param dc
     */
    public ConsoleApplicatieGui(NorrotecController dc) {
        this.dc = dc;
        // The language screen is built here; start only makes it visible.
        taalscherm = new TaalSchermJFrame(dc);
    }

    /**
     * Deze methode start de game
     */
    public void start() {
        taalscherm.setVisible(true);
    }
}
