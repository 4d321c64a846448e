package ui;

import norrotec.NorrotecController;

import java.util.ResourceBundle;
import java.util.Scanner;

public class UC3 {

    public static void UC3Applicatie(NorrotecController norrotecController) {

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

        // Each round shows the state, handles one field and then asks whether to stop.
        boolean stop = false;
        do{
            System.out.printf("%s: €%.2f\n", rb.getString("budget"), norrotecController.toonBudget());
            System.out.printf("%s", norrotecController.toonBoerderij());
            System.out.printf("%s\n", rb.getString("geefxcoordinaat"));
            int x = input.nextInt(); // vraag x coordinaat
            System.out.printf("%s\n", rb.getString("geefycoordinaat"));
            int y = input.nextInt(); // vraag y coordinaat
            // A field that is not empty is refused by selecteerVeld, and the catch below prints
            // why. Without a selected field, the error is printed and the whole process ends with
            // status 1, skipping the removal and save below.
            try {
                norrotecController.selecteerVeld(x, y);
                if(!norrotecController.isHetGeselecteerdVeldGevuld()) {
                    System.out.printf("%s\n", rb.getString("error_gevuldveldexception"));
                    System.exit(1);

                }
                // toon alle mogelijkheden
                System.out.printf("%s", norrotecController.toonMogelijkheden());
                System.out.printf("%s", rb.getString("kiesmogelijkheidvulleegveld"));
                String k = input.next();
                norrotecController.kiesMogelijkheid(k);
            }
            catch (IllegalArgumentException ie) {
                System.out.println(ie.getMessage());
            }
            System.out.printf("%s\n", rb.getString("stoppen"));
            // Only 1 stops, and any other number starts another round.
            int stoppen = input.nextInt();
            if (stoppen == 1) {
                stop = true;
            }
        } while(!stop);

        // Reached only after the user stops through the prompt.
        norrotecController.verwijderBoerderij();
        norrotecController.slaBoerderijOp();

    }
}
