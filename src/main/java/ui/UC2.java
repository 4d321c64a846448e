package ui;

import norrotec.NorrotecController;

import java.util.ResourceBundle;
import java.util.Scanner;

public class UC2 {

    public static void UC2Applicatie(NorrotecController norrotecController) {

        ResourceBundle rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
        String gebruikersnaam = "";
        int nieuwofoudeboerderij = 0;
        Scanner input = Talen.getInput();

        // vraag of er nieuwe boerderij moet aangemaakt worden of moet gekozen worden uit reeds bestaande boerderijen
        while (nieuwofoudeboerderij != 1 && nieuwofoudeboerderij != 2) {
            System.out.printf("%s\n", rb.getString("nieuwofoudeboerderij"));
            // nextInt throws InputMismatchException on non-numeric input, and it is not caught
            // here. Only 1 or 2 leave the loop.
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

        // Budget and grid are shown once after the farm is started for this user.
        norrotecController.startBoederij(nieuwofoudeboerderij, gebruikersnaam);
        System.out.printf("%s: €%.2f\n", rb.getString("budget"), norrotecController.toonBudget());
        System.out.printf("%s", norrotecController.toonBoerderij());

        // The farm is removed and then saved before returning, the same closing sequence as the
        // other use cases.
        norrotecController.verwijderBoerderij();
        norrotecController.slaBoerderijOp();
    }
}
