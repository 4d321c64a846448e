package ui;

import norrotec.NorrotecController;

import java.util.ResourceBundle;
import java.util.Scanner;

public class UC1 {

    public static void UC1Applicatie(NorrotecController norrotecController) {
        // The bundle is reloaded by name, so it follows the most recent language choice.
        ResourceBundle rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
        int nieuwofoudeboerderij = 0;
        String gebruikersnaam = "";
        Scanner input = Talen.getInput();

        // vraag of er nieuwe boerderij moet aangemaakt worden of moet gekozen worden uit reeds bestaande boerderijen
        while (nieuwofoudeboerderij != 1 && nieuwofoudeboerderij != 2) {
            System.out.printf("%s\n", rb.getString("nieuwofoudeboerderij"));

            // Bad input comes back as a value outside 1 to 2, which keeps this loop asking.
            nieuwofoudeboerderij = getalIntypen(1, 2);
        }


        // bestaande boerderij gekozen, men moet een bestaande gebruikersnaam opgeven
        if (nieuwofoudeboerderij == 1) {
            // Repeats while the name is unknown or has fewer than two characters.
            do {
                System.out.printf("%s\n", rb.getString("gebruikersnaam_bestaandevragen"));
                gebruikersnaam = input.next();
            } while (!norrotecController.isGebruikersnaamAlInGebruik(gebruikersnaam) || (gebruikersnaam.length()<=1));

        }
        // nieuwe boerderij gekozen, men moet een nieuwe gebruiker aanmaken (controle of dit niet al bestaat)
        else {
            // Repeats while the name is taken or has fewer than two characters.
            do {
                System.out.printf("%s\n", rb.getString("gebruikersnaam_nieuwevragen"));
                gebruikersnaam = input.next();
            } while (norrotecController.isGebruikersnaamAlInGebruik(gebruikersnaam) || (gebruikersnaam.length()<=1));
        }

        // Choice 1 means an existing farm and 2 a new farm, matching the prompts above.
        norrotecController.startBoederij(nieuwofoudeboerderij, gebruikersnaam);
        System.out.printf("%s: €%.2f\n", rb.getString("budget"), norrotecController.toonBudget());
        System.out.printf("%s", norrotecController.toonBoerderij());
    }

    /**
     * Both error paths print the same localized text. A non-number returns -1, and an out-of-range
     * number returns that number.
     */
    public static int getalIntypen(int min, int max) {
        Scanner input = Talen.getInput();
        ResourceBundle rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
        int keuze = -1;
        try {
            do {
                keuze = Integer.parseInt(input.next());
                if (keuze > max || keuze < min) {
                    throw new IllegalArgumentException("error_getal");
                }
            } while (keuze > max || keuze < min);
        } catch (NumberFormatException ne) {
            System.out.printf("%s\n", rb.getString("error_getal"));
        } catch (IllegalArgumentException ie) {
            System.out.printf("%s\n", rb.getString("error_getal"));
        }

        return keuze;
    }
}
