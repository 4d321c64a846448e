package ui;

import norrotec.NorrotecController;

import java.util.ResourceBundle;
import java.util.Scanner;

public class UC4 {
    public static void UC4Applicatie(NorrotecController norrotecController) {
        ResourceBundle rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
        String gebruikersnaam = "";
        int nieuwofoudeboerderij = 0;
        Scanner input = Talen.getInput();

        // vraag of er nieuwe boerderij moet aangemaakt worden of moet gekozen worden uit reeds bestaande boerderijen
        while (nieuwofoudeboerderij != 1 && nieuwofoudeboerderij != 2) {
            System.out.printf("%s\n", rb.getString("nieuwofoudeboerderij"));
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

        norrotecController.startBoederij(nieuwofoudeboerderij, gebruikersnaam);

        boolean stop = false;
        do{
            System.out.printf("%s: €%.2f\n", rb.getString("budget"), norrotecController.toonBudget());
            System.out.printf("%s: %d\n", rb.getString("dag"), norrotecController.toonDag());
            System.out.printf("%s", norrotecController.toonBoerderij());
            // Menu codes are 1 to fill a field, 2 to advance a day and 3 to stop. Any other number
            // just redraws the state. Text, and numbers outside the menu's 1 to 4, print an error
            // first.
            System.out.printf("%s\n", rb.getString("driekeuzes"));
            int keuze = Talen.getalIntypen(1, 4);
            // vul leeg veld
            if (keuze == 1) {
                System.out.printf("%s\n", rb.getString("geefxcoordinaat"));
                int x = input.nextInt(); // vraag x coordinaat
                System.out.printf("%s\n", rb.getString("geefycoordinaat"));
                int y = input.nextInt(); // vraag y coordinaat
                // An invalid coordinate or option only prints its message, and the user still gets
                // the stop-or-next-day prompt.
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
                System.out.printf("%s\n", rb.getString("stoppenofvolgendedag"));
                // 1 stops and 2 advances a day. Any other number returns to the menu without
                // advancing.
                int stoppenofvolgendedag = input.nextInt();
                if (stoppenofvolgendedag == 1) {
                    stop = true;
                }
                else if (stoppenofvolgendedag == 2) {

                    norrotecController.gaNaarVolgendeDag();
                }
            }
            else if (keuze == 2) {
                // The message returned by the day change is not shown in this loop.
                norrotecController.gaNaarVolgendeDag();
            }
            else if (keuze == 3) {
                stop = true;
            }
        } while(!stop);

        // Reached only after the user stops through one of the prompts.
        norrotecController.verwijderBoerderij();
        norrotecController.slaBoerderijOp();

    }
}
