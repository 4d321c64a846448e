/*
 * Runs a console farm session against a NorrotecController: choose an existing or new farm, give a
 * user name the controller accepts, then repeat a menu until the player stops. Each pass prints
 * the budget, the day, the farm, any pest text and the menu split into lines, then maps the choice
 * to controller calls. Most choices select a field by x and y from geefCoordinaat and then ask a
 * follow-up, such as a seed, a sale-or-barn answer or a factory number. Controller errors arrive
 * as IllegalArgumentException and are printed without leaving the loop. After the loop
 * verwijderBoerderij and then slaBoerderijOp are called.
 */
package ui;

import norrotec.NorrotecController;

import java.util.ResourceBundle;
import java.util.Scanner;

public class UC8 {
	public static void UC8Applicatie(NorrotecController norrotecController) {
		ResourceBundle rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
		int nieuwofoudeboerderij = 0;
    	Scanner input = Talen.getInput();
    	String gebruikersnaam = "";
    	// Reads until the answer is 1 (existing farm) or 2 (new farm).
    	while (nieuwofoudeboerderij != 1 && nieuwofoudeboerderij != 2) {
    		System.out.printf("%s\n", rb.getString("nieuwofoudeboerderij"));
    		nieuwofoudeboerderij = input.nextInt();
    	}
    	// For an existing farm the name must already be in use and have at least two characters;
    	// "a" or an unknown name asks again.
    	if(nieuwofoudeboerderij == 1) {
    		do {
    			System.out.printf("%s\n", rb.getString("gebruikersnaam_bestaandevragen"));
    			gebruikersnaam = input.next();
    		} while(!norrotecController.isGebruikersnaamAlInGebruik(gebruikersnaam) || gebruikersnaam.length() <= 1);
    		norrotecController.startBoederij(nieuwofoudeboerderij, gebruikersnaam);
    	} else {
    		// For a new farm the name must be free and have at least two characters.
    		do {
    			System.out.printf("%s\n", rb.getString("gebruikersnaam_nieuwevragen"));
    			gebruikersnaam = input.next();
    		} while(norrotecController.isGebruikersnaamAlInGebruik(gebruikersnaam) || gebruikersnaam.length() <= 1);
    		norrotecController.startBoederij(nieuwofoudeboerderij, gebruikersnaam);
    	}
    	// Set only by choice 0 or by a 0 answer after choice 1 or 3.
    	boolean stop = false;
    	do {
    		System.out.printf("%s: €%.2f\n", rb.getString("budget"), norrotecController.toonBudget());
    		System.out.printf("%s: %d\n", rb.getString("dag"), norrotecController.toonDag());
    		System.out.printf("%s", norrotecController.toonBoerderij());
    		// Fetched twice and printed only when longer than one character.
    		if (norrotecController.toonIsErPest().length() > 1) {
    			System.out.printf("%s", norrotecController.toonIsErPest());}
    		alleKeuzes();
    		int keuze = Talen.getalIntypen(0, 11);
    		// Numbers below 0 or above 10 match no branch and the menu is shown again. Text, and
    		// numbers outside the menu's 0 to 11, print an error first.
    		if (keuze == 0) { //stoppen
    			stop = true;
    		} else if (keuze == 1) { //Deze dag: Zoek een grondstof
    			// Coordinates are read before the try, so a rejected field still reaches the
    			// stop-or-next-day question below.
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
				// 0 ends the session, 2 advances the day, any other number stays on the same day.
				System.out.printf("%s\n", rb.getString("stoppenofvolgendedag"));
				int stoppenofvolgendedag = input.nextInt();
				if(stoppenofvolgendedag == 0) {
					stop = true;
				} else if (stoppenofvolgendedag == 2) {
					gaNaarVolgendeDag(norrotecController);
				}
			} else if (keuze == 2) { //Deze dag: Stoppen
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
			} else if (keuze == 4) { //Deze dag: Verkoop product + toevoegen aan schuur
				try {
					int x = geefCoordinaat('x');
					int y = geefCoordinaat('y');
					// A rejected field throws before the product info, so no confirmation is
					// asked.
					norrotecController.selecteerVeldProductVerkopen(x,y);
					System.out.printf("%s\n", norrotecController.verkoopProductInfoVanVeld());
					System.out.printf("%s", rb.getString("verkoopbevestiging"));
					int k = input.nextInt();
					// 1 sells and reprints the budget, 2 passes the same x and y to the barn
					// selection, any other number prints the cancel text.
					if (k == 1) {
						norrotecController.verkoopVeldProductVerkopen();
						System.out.printf("%s: €%.2f\n", rb.getString("budget"), norrotecController.toonBudget());
					} else if (k == 2){
						norrotecController.selecteerProductVoorSchuur(x, y);
					} else {
						System.out.printf("%s", rb.getString("annulatie"));
					}
				} catch (IllegalArgumentException ie) {
					System.out.println(ie.getMessage());
				}
			} else if (keuze == 5) { //Bouw fabriek
				try {
					int x = geefCoordinaat('x');
	    			int y = geefCoordinaat('y');
	    			int nrKeuzeFabriek = 0;
	    			// The field is selected before the factory list is shown; a rejection skips
	    			// the list and the number prompt.
	    			norrotecController.selecteerVeldVoorBouwFabriek(x, y);
	    			System.out.printf("%s", norrotecController.toonMogelijkhedenFabrieken());
	    			System.out.printf("%s", rb.getString("kiesmogelijkheidfabrieken"));
	    			// Reads numbers without prompting again until one is 1 to 9; 0 or 10, for
	    			// example, is read over.
	    			do {
	    				nrKeuzeFabriek = input.nextInt();
	    			} while (nrKeuzeFabriek < 1 || nrKeuzeFabriek > 9);
	    			norrotecController.kiesMogelijkheidFabriek(nrKeuzeFabriek);
				} catch (IllegalArgumentException ie) {
					System.out.println(ie.getMessage());
				}
			} else if (keuze == 6) { //Kijk details van een veld in detail
				try {
					int x = geefCoordinaat('x');
	    			int y = geefCoordinaat('y');
					System.out.printf("%s", norrotecController.selecteerVeldVoorDetails(x, y));
				} catch(IllegalArgumentException ie) {
					System.out.println(ie.getMessage());
				}
			} else if (keuze == 7) { //Schuur
				try {
					int x = geefCoordinaat('x');
	    			int y = geefCoordinaat('y');
					// Moves the product of the given field to the barn in one step, with no sale
					// question.
					norrotecController.selecteerProductVoorSchuur(x, y);
				} catch (IllegalArgumentException ie) {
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
			} else if (keuze == 9) { //Schuur uitpakken
				try {
					// Prints the barn storage; no field is selected.
					System.out.printf(norrotecController.toonSchuuropslag());
				} catch (IllegalArgumentException ie) {
					System.out.println(ie.getMessage());
				}
			} else if (keuze == 10) { //Productie van een fabriek
				try {
					int x = geefCoordinaat('x');
	    			int y = geefCoordinaat('y');
					// Starts production for the factory on the chosen field; the controller
					// decides whether that field qualifies.
					norrotecController.startProductieFabriek(x, y);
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
	 * Repeats the prompt until the number is 0, 1, 2 or 3. A character other than 'x' or 'y'
	 * returns 0 without prompting.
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
	 * Prints the controller's day message on its own line only when it is not empty.
	 */
	public static void gaNaarVolgendeDag(NorrotecController norrotecController) {
		String melding = norrotecController.gaNaarVolgendeDag();
		if (!melding.equals("")) {
			System.out.printf("%s\n", melding);
		}
	}
	public static void alleKeuzes() {
		ResourceBundle rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
		String allekeuzes = rb.getString("allekeuzes");
		// Splits the menu text on comma plus space so each part prints on its own line; "A, B"
		// prints as "A" and "B", while a comma without a following space stays in the line.
		String[] delenAllekeuzes = allekeuzes.split(", ");
		for (String deeltje : delenAllekeuzes) {
			System.out.printf("%s\n", deeltje);
		}
		
	}
}
