import norrotec.NorrotecController;

import gui.ConsoleApplicatieGui;

/**
 * Starten van applicatie
 */
public class StartUp {

    /**
     * main om applicatie te starten
     * @param args
     */
    public static void main (String[] args) {
        new StartUp();
    }

    public StartUp () {

        // The console GUI gets this controller, so every user action goes through the domain
        // layer.
        NorrotecController dc = new NorrotecController();

        ConsoleApplicatieGui ca = new ConsoleApplicatieGui(dc); 
        ca.start();
    }
}
