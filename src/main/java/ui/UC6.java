/*
 * Runs the full farm session: after the same 1-or-2 farm choice and name check as the other
 * use-case screens, a loop redraws budget, day and grid and dispatches menu codes 0 to 4 to stop,
 * fill a field, advance a day, sow or sell. Coordinates come from geefCoordinaat and day steps
 * from the local gaNaarVolgendeDag, which prints any message the controller returns. Leaving the
 * loop calls verwijderBoerderij and then slaBoerderijOp.
 */
package ui;

import norrotec.NorrotecController;

import java.util.ResourceBundle;
import java.util.Scanner;

public class UC6 {

    public static void UC6Applicatie(NorrotecController norrotecController) {
        ResourceBundle rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
        int nieuwofoudeboerderij = 0;
        Scanner input = Talen.getInput();
        String gebruikersnaam = "";


        // vraag of er nieuwe boerderij moet aangemaakt worden of moet gekozen worden uit reeds bestaande boerderijen
        while (nieuwofoudeboerderij != 1 && nieuwofoudeboerderij != 2) {
            System.out.printf("%s\n", rb.getString("nieuwofoudeboerderij"));
            // nextInt throws InputMismatchException on text, uncaught here; other integers repeat
            // the question.
            nieuwofoudeboerderij = input.nextInt();
        }

        // bestaande boerderij gekozen, men moet een bestaande gebruikersnaam opgeven
        if (nieuwofoudeboerderij == 1) {
            // Loops until the name is one the controller already knows and is at least two
            // characters long.
            do {
                System.out.printf("%s\n", rb.getString("gebruikersnaam_bestaandevragen"));
                gebruikersnaam = input.next();
            } while (!norrotecController.isGebruikersnaamAlInGebruik(gebruikersnaam) || (gebruikersnaam.length()<=1));

        }
        // nieuwe boerderij gekozen, men moet een nieuwe gebruiker aanmaken (controle of dit niet al bestaat)
        else {
            // Loops until the name is not yet in use and is at least two characters long, so "a"
            // is refused even if free.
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
            // These codes differ from the earlier loops: 0 stops, 1 fills, 2 advances a day, 3
            // sows and 4 sells. Other numbers redraw the state. Text, and numbers outside the
            // menu's 0 to 11, print an error first.
            System.out.printf("%s\n", rb.getString("allekeuzes"));
            int keuze = Talen.getalIntypen(0, 11);
            // sluiten programma
            if (keuze == 0) {
                stop = true;
            }
            // vul leeg veld
            else if (keuze == 1) {
                // Both coordinates are read before the try, so the catch below only sees errors
                // from the controller calls.
                int x = geefCoordinaat('x');
                int y = geefCoordinaat('y');

                try {
                    norrotecController.selecteerVeld(x, y);
                    System.out.printf("%s", norrotecController.toonMogelijkheden());
                    System.out.printf("%s", rb.getString("kiesmogelijkheidvulleegveld"));
                    String k = input.next();
                    norrotecController.kiesMogelijkheid(k);
                } catch (IllegalArgumentException ie) {
                    System.out.println(ie.getMessage());
                }
                System.out.printf("%s\n", rb.getString("stoppenofvolgendedag"));
                int stoppenofvolgendedag = input.nextInt();
                // Here 0 stops and 1 advances a day, unlike UC5, where 1 stops and 2 advances.
                if (stoppenofvolgendedag == 0) {
                    stop = true;
                } else if (stoppenofvolgendedag == 1) {

                    // The wrapper also prints the controller's day message when it is not empty.
                    gaNaarVolgendeDag(norrotecController);
                }
            }
            // ga naar volgende dag
            else if (keuze == 2) {
                gaNaarVolgendeDag(norrotecController);
            }
            // zaai een beploegd veld in
            else if (keuze == 3) {
                // Same select, list, choose order as filling, applied to a ploughed cell and the
                // seed options.
                int x = geefCoordinaat('x');
                int y = geefCoordinaat('y');

                try {
                    norrotecController.selecteerBeploegdVeld(x, y);
                    System.out.printf("%s", norrotecController.toonMogelijkhedenZaden());
                    System.out.printf("%s", rb.getString("kiesmogelijkheidzaden"));
                    String k = input.next();
                    norrotecController.kiesMogelijkheidZaden(k);
                } catch (IllegalArgumentException ie) {
                    System.out.println(ie.getMessage());
                }
                System.out.printf("%s\n", rb.getString("stoppenofvolgendedag"));
                int stoppenofvolgendedag = input.nextInt();
                if (stoppenofvolgendedag == 0) {
                    stop = true;
                } else if (stoppenofvolgendedag == 1) {
                    gaNaarVolgendeDag(norrotecController);
                }
            }
            // verkoop producten
            else if (keuze == 4) {
                // Selling runs select, show info, confirm: only an entry of 1 calls
                // verkoopVeldProductVerkopen, and any other number prints the cancellation text
                // instead.
                try {
                    int x = geefCoordinaat('x');
                    int y = geefCoordinaat('y');

                    norrotecController.selecteerVeldProductVerkopen(x, y);
                    System.out.printf("%s\n", norrotecController.verkoopProductInfoVanVeld());
                    System.out.printf("%s", rb.getString("verkoopbevestiging"));
                    int k = input.nextInt();
                    if (k == 1) {
                        norrotecController.verkoopVeldProductVerkopen();
                        // The budget is printed right after the sale, before the next redraw
                        // prints it again.
                        System.out.printf("%s: €%.2f\n", rb.getString("budget"), norrotecController.toonBudget());
                    }
                    else {
                        System.out.printf("%s", rb.getString("annulatie"));
                    }

                }
                catch (IllegalArgumentException ie) {
                    System.out.println(ie.getMessage());
                }
            }

        } while(!stop);

        // Reached only when stop is set; an exception escaping the loop skips both calls.
        norrotecController.verwijderBoerderij();
        norrotecController.slaBoerderijOp();

    }

    /**
     * methode om coordinaat te vragen voor x-as (horizontaal) of y-as (verticaal)
     * @param as = char die bepaalt welke coordinaat gevraagd moet worden
     *           geldige waarden 'x' en 'y'
     * @return coordinaat
     */
    public static int geefCoordinaat(char as) {
        // Starts at 0, so an axis other than 'x' or 'y' returns 0 without reading any input.
        int coordinaat = 0;
        Scanner input = Talen.getInput();
        // The bundle is looked up again on each call from the current taalkeuze.
        ResourceBundle rb = ResourceBundle.getBundle(Talen.getTaalkeuze());

        if (as == 'x') {
            System.out.printf("%s\n", rb.getString("geefxcoordinaat"));
            coordinaat = input.nextInt(); // vraag x coordinaat
        }
        else if (as == 'y') {
            System.out.printf("%s\n", rb.getString("geefycoordinaat"));
            coordinaat = input.nextInt(); // vraag y coordinaat
        }
        return coordinaat;
    }
    /**
     * Calls equals on the controller's returned text, so it expects a non-null String; an empty
     * one prints nothing.
     */
    public static void gaNaarVolgendeDag(NorrotecController norrotecController) {
        String melding = norrotecController.gaNaarVolgendeDag();
        if (!melding.equals("")) {
            System.out.printf("%s\n", melding);
        }
    }
}
