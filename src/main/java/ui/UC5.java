/*
 * Runs one farm session on the shared console Scanner. The user picks 1 or 2, then gives a name of
 * at least two characters that the controller must already know for 1 and must not know for 2, and
 * startBoederij receives both. A loop then shows budget, day and grid and handles one menu action
 * per pass: filling a field, advancing a day, stopping or sowing a ploughed field. Leaving the
 * loop calls verwijderBoerderij and then slaBoerderijOp.
 */
package ui;

import norrotec.NorrotecController;

import java.util.ResourceBundle;
import java.util.Scanner;

public class UC5 {
    public static void UC5Applicatie(NorrotecController norrotecController) {
        ResourceBundle rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
        String gebruikersnaam = "";
        int nieuwofoudeboerderij = 0;
        Scanner input = Talen.getInput();

        // vraag of er nieuwe boerderij moet aangemaakt worden of moet gekozen worden uit reeds bestaande boerderijen
        while (nieuwofoudeboerderij != 1 && nieuwofoudeboerderij != 2) {
            System.out.printf("%s\n", rb.getString("nieuwofoudeboerderij"));
            // nextInt throws InputMismatchException on text, which nothing here catches; any
            // integer other than 1 or 2 just repeats the question.
            nieuwofoudeboerderij = input.nextInt();
        }


        // bestaande boerderij gekozen, men moet een bestaande gebruikersnaam opgeven
        if (nieuwofoudeboerderij == 1) {
            do {
                System.out.printf("%s\n", rb.getString("gebruikersnaam_bestaandevragen"));
                gebruikersnaam = input.next();
            } while (!norrotecController.isGebruikersnaamAlInGebruik(gebruikersnaam) || (gebruikersnaam.length()<=1));

        }
        // nieuwe boerderij gekozen, men moet een nieuwe gebruiker aanmaken (controle of dit niet al bestaat)
        else {
            do {
                System.out.printf("%s\n", rb.getString("gebruikersnaam_nieuwevragen"));
                gebruikersnaam = input.next();
            } while (norrotecController.isGebruikersnaamAlInGebruik(gebruikersnaam) || (gebruikersnaam.length()<=1));
        }

        // Called once, after the name passes its check and before the first redraw of the loop.
        norrotecController.startBoederij(nieuwofoudeboerderij, gebruikersnaam);

        boolean stop = false;
        do{
            System.out.printf("%s: €%.2f\n", rb.getString("budget"), norrotecController.toonBudget());
            System.out.printf("%s: %d\n", rb.getString("dag"), norrotecController.toonDag());
            System.out.printf("%s", norrotecController.toonBoerderij());
            // Codes 1 to 3 behave as in the field-filling loop, and 4 sows a ploughed field. Other
            // numbers redraw the state. Text, and numbers outside 1 to 4, print an error first.
            System.out.printf("%s\n", rb.getString("driekeuzes"));
            int keuze = Talen.getalIntypen(1, 4);
            // vul leeg veld
            if (keuze == 1) {
                System.out.printf("%s\n", rb.getString("geefxcoordinaat"));
                int x = input.nextInt(); // vraag x coordinaat
                System.out.printf("%s\n", rb.getString("geefycoordinaat"));
                int y = input.nextInt(); // vraag y coordinaat
                // An IllegalArgumentException from selecteerVeld or kiesMogelijkheid prints its
                // message, skips the remaining steps and still reaches the stop-or-next-day
                // question.
                try {
                    norrotecController.selecteerVeld(x, y);
                    // toon alle mogelijkheden
                    System.out.printf("%s", norrotecController.toonMogelijkheden());
                    System.out.printf("%s", rb.getString("kiesmogelijkheidvulleegveld"));
                    String k = input.next();
                    norrotecController.kiesMogelijkheid(k);
                }
                catch (IllegalArgumentException ie) {
                    System.out.println(ie.getMessage());
                }
                // Answer 1 stops and 2 advances a day; any other number returns to the menu
                // without advancing.
                System.out.printf("%s\n", rb.getString("stoppenofvolgendedag"));
                int stoppenofvolgendedag = input.nextInt();
                if (stoppenofvolgendedag == 1) {
                    stop = true;
                }
                else if (stoppenofvolgendedag == 2) {

                    norrotecController.gaNaarVolgendeDag();
                }
            }
            else if (keuze == 2) {
                // Unlike the follow-up questions, code 2 advances at once with no further prompt.
                norrotecController.gaNaarVolgendeDag();
            }
            else if (keuze == 3) {
                stop = true;
            }
            else if (keuze == 4) {
                System.out.printf("%s\n", rb.getString("geefxcoordinaat"));
                int x = input.nextInt(); // vraag x coordinaat
                System.out.printf("%s\n", rb.getString("geefycoordinaat"));
                int y = input.nextInt(); // vraag y coordinaat
                // Sowing keeps the filling order: select the ploughed cell at x and y, list the
                // seed options, then hand the typed token to kiesMogelijkheidZaden.
                try {
                    norrotecController.selecteerBeploegdVeld(x, y);
                    System.out.printf("%s", norrotecController.toonMogelijkhedenZaden());
                    System.out.printf("%s", rb.getString("kiesmogelijkheidzaden"));
                    String k = input.next();
                    norrotecController.kiesMogelijkheidZaden(k);
                }
                catch (IllegalArgumentException ie) {
                    System.out.println(ie.getMessage());
                }
                // Same follow-up as after filling, so one pass can both sow and advance a day.
                System.out.printf("%s\n", rb.getString("stoppenofvolgendedag"));
                int stoppenofvolgendedag = input.nextInt();
                if (stoppenofvolgendedag == 1) {
                    stop = true;
                }
                else if (stoppenofvolgendedag == 2) {

                    norrotecController.gaNaarVolgendeDag();
                }
            }
        } while(!stop);

        // Reached only when stop is set; an exception escaping the loop skips both calls.
        norrotecController.verwijderBoerderij();
        norrotecController.slaBoerderijOp();

    }
}
