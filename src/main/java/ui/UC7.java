/*
 * Runs a console farm session against a NorrotecController. It first asks whether to continue an
 * existing farm or start a new one, checks the user name with the controller, and then loops a
 * menu until the player stops. Each pass prints the budget, the day, the farm view and any pest
 * text, reads a choice and turns it into controller calls. Most choices select a field by x and y
 * and then ask a follow-up question. Prompts come from the ResourceBundle named by
 * Talen.getTaalkeuze() and input from the shared Talen scanner; after the loop verwijderBoerderij
 * and then slaBoerderijOp are called.
 */
package ui;

import norrotec.NorrotecController;

import java.util.ResourceBundle;
import java.util.Scanner;

public class UC7 {
	public static void UC7Applicatie(NorrotecController norrotecController) {
		ResourceBundle rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
		int nieuwofoudeboerderij = 0;
    	Scanner input = Talen.getInput();
    	String gebruikersnaam = "";
    	// Reads until the answer is 1 or 2. 1 leads to the existing-name prompt and 2 to the
    	// new-name prompt; 0 or 3, for example, asks again.
    	while (nieuwofoudeboerderij != 1 && nieuwofoudeboerderij != 2) {
    		System.out.printf("%s\n", rb.getString("nieuwofoudeboerderij"));
    		nieuwofoudeboerderij = input.nextInt();
    	}
    	if(nieuwofoudeboerderij == 1) {
    		// Asks again while the name is not in use yet or has fewer than two characters.
    		do {
    			System.out.printf("%s\n", rb.getString("gebruikersnaam_bestaandevragen"));
    			gebruikersnaam = input.next();
    		} while(!norrotecController.isGebruikersnaamAlInGebruik(gebruikersnaam) || gebruikersnaam.length() <= 1);
    		norrotecController.startBoederij(nieuwofoudeboerderij, gebruikersnaam);
    	} else {
    		// Asks again while the name is already in use or has fewer than two characters.
    		do {
    			System.out.printf("%s\n", rb.getString("gebruikersnaam_nieuwevragen"));
    			gebruikersnaam = input.next();
    		} while(norrotecController.isGebruikersnaamAlInGebruik(gebruikersnaam) || gebruikersnaam.length() <= 1);
    		norrotecController.startBoederij(nieuwofoudeboerderij, gebruikersnaam);
    	}
    	// Only a menu choice of 0, or an answer of 0 after choice 1 or 3, sets this and ends the
    	// loop.
    	boolean stop = false;
    	do {
    		System.out.printf("%s: €%.2f\n", rb.getString("budget"), norrotecController.toonBudget());
    		System.out.printf("%s: %d\n", rb.getString("dag"), norrotecController.toonDag());
    		System.out.printf("%s", norrotecController.toonBoerderij());
    		// The pest text is fetched twice and printed only when it is longer than one
    		// character, so an empty or one-character result prints nothing.
    		if (norrotecController.toonIsErPest().length() > 1) {
    		System.out.printf("%s", norrotecController.toonIsErPest());
    		}
    		System.out.printf("%s\n", rb.getString("allekeuzes"));
    		int keuze = Talen.getalIntypen(0, 11);
    		// Numbers without a branch here, such as 5, 6 or 9, just show the menu again. Text, and
    		// numbers outside the menu's 0 to 11, print an error first.
    		if (keuze == 0) { //stoppen
    			stop = true;
    		} else if (keuze == 1) { //Deze dag: Zoek een grondstof
    			// Both coordinates are read before the try, so each is already 0 to 3 when
    			// selecteerVeld runs. An IllegalArgumentException from the selection or the choice
    			// prints its message and skips the rest of the try.
    			int x = geefCoordinaat('x');
    			int y = geefCoordinaat('y');
				try {
					norrotecController.selecteerVeld(x, y); //controle x y +toonMogelijkheden
					System.out.printf("%s", norrotecController.toonMogelijkheden());
					System.out.printf("%s", rb.getString("kiesmogelijkheidvulleegveld"));
					String k = input.next();
					norrotecController.kiesMogelijkheid(k);
				} catch (IllegalArgumentException ie) {
					System.out.println(ie.getMessage());
				}
				// This question comes even after a failed action. 0 ends the session, 2 advances
				// the day, and any other number stays on the same day.
				System.out.printf("%s\n", rb.getString("stoppenofvolgendedag"));
				int stoppenofvolgendedag = input.nextInt();
				if(stoppenofvolgendedag == 0) {
					stop = true;
				} else if (stoppenofvolgendedag == 2) {
					gaNaarVolgendeDag(norrotecController);
				}
			} else if (keuze == 2) { //Deze dag: Stoppen
				// Advances the day without touching a field.
				gaNaarVolgendeDag(norrotecController);
				} else if (keuze == 3) { //Deze dag: Plant groenten of fruit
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
					if(stoppenofvolgendedag == 0) {
						stop = true;
					} else if (stoppenofvolgendedag == 2) {
						gaNaarVolgendeDag(norrotecController);
					}
			} else if (keuze == 4) { //Deze dag: Verkoop product
				// Here the coordinates are inside the try, so a rejected field skips both the
				// product info and the confirmation question.
				try {
					int x = geefCoordinaat('x');
	    			int y = geefCoordinaat('y');
					norrotecController.selecteerVeldProductVerkopen(x,y);
					System.out.printf("%s\n", norrotecController.verkoopProductInfoVanVeld());
					System.out.printf("%s", rb.getString("verkoopbevestiging"));
					int k = input.nextInt();
					// Only 1 sells and reprints the budget; any other number prints the cancel
					// text.
					if (k == 1) {
						norrotecController.verkoopVeldProductVerkopen();
						System.out.printf("%s: €%.2f\n", rb.getString("budget"), norrotecController.toonBudget());
					} else {
						System.out.printf("%s", rb.getString("annulatie"));
					}
				} catch (IllegalArgumentException ie) {
					System.out.println(ie.getMessage());
				}
			} else if (keuze == 7) { //Kijk details van een veld in detail
				try {
					int x = geefCoordinaat('x');
	    			int y = geefCoordinaat('y');
					System.out.println(norrotecController.selecteerVeldVoorDetails(x, y));
				} catch(IllegalArgumentException ie) {
					System.out.println(ie.getMessage());
				}
			} else if (keuze == 8) { //Bestrijd pest
				try {
					int x = geefCoordinaat('x');
	    			int y = geefCoordinaat('y');
					norrotecController.selecteerVeldMetPest(x, y);
				} catch (IllegalArgumentException ie) {
					System.out.println(ie.getMessage());
				}
			}
    	} while (stop != true);
    	// Runs once after the loop, whichever 0 answer ended it.
    	norrotecController.verwijderBoerderij();
		norrotecController.slaBoerderijOp();
	}
	/**
	 * Prompts for the x or y axis and repeats until the number is 0, 1, 2 or 3. An axis character
	 * other than 'x' or 'y' returns 0 without prompting.
	 */
	public static int geefCoordinaat(char as) {
		int coordinaat = 0;
		Scanner input = Talen.getInput();
		ResourceBundle rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
		if (as == 'x') {
			do {
				System.out.printf("%s\n", rb.getString("geefxcoordinaat"));
				coordinaat = input.nextInt();
			} while ((coordinaat != 0 && coordinaat != 1 && coordinaat != 2 && coordinaat != 3));
			return coordinaat;
		} else if (as == 'y') {
			do {
				System.out.printf("%s\n", rb.getString("geefycoordinaat"));
				coordinaat = input.nextInt();
			} while ((coordinaat != 0 && coordinaat != 1 && coordinaat != 2 && coordinaat != 3));
			return coordinaat;
		}
		return coordinaat;
	}
	/**
	 * Advances the day through the controller and prints the returned text on its own line only
	 * when it is not empty.
	 */
	public static void gaNaarVolgendeDag(NorrotecController norrotecController) {
		String melding = norrotecController.gaNaarVolgendeDag();
		if (!melding.equals("")) {
			System.out.printf("%s\n", melding);
		}
	}
}
