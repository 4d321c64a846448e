/*
 * Runs a console farm session against a NorrotecController, reading every number through its own
 * getalIntypen. The player picks an existing or new farm, gives a user name of ASCII letters and
 * digits that the controller accepts, and then repeats a menu until stopping. Each pass prints the
 * budget, the day, the farm, any pest text and the split menu, then maps the choice to controller
 * calls. These are field actions by x and y, barn and factory actions, a day change or a save.
 * After the loop verwijderBoerderij and then slaBoerderijOp are called.
 */
package ui;

import norrotec.NorrotecController;

import java.util.ResourceBundle;
import java.util.Scanner;

public class UC9 {
	public static void UC9Applicatie(NorrotecController norrotecController) {
		ResourceBundle rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
		int nieuwofoudeboerderij = 0;
		String gebruikersnaam = "";
    	Scanner input = Talen.getInput();
		// getalIntypen returns -1 for text and the number itself when it is out of range, so the
		// loop asks again until the answer is 1 or 2.
		while (nieuwofoudeboerderij != 1 && nieuwofoudeboerderij != 2) {
    		System.out.printf("%s\n", rb.getString("nieuwofoudeboerderij"));
    		nieuwofoudeboerderij = getalIntypen(1,2);
    	}
    	if(nieuwofoudeboerderij == 1) {
    		// Asks again while the name is unknown, has fewer than two characters or contains
    		// anything but ASCII letters and digits.
    		do {
    			System.out.printf("%s\n", rb.getString("gebruikersnaam_bestaandevragen"));
    			gebruikersnaam = input.next();
    		} while(!norrotecController.isGebruikersnaamAlInGebruik(gebruikersnaam) || gebruikersnaam.length() <= 1 || !gebruikersnaam.matches("[a-zA-Z0-9]+"));
    		norrotecController.startBoederij(nieuwofoudeboerderij, gebruikersnaam);
    	} else {
    		// For a new farm the name must be free, have at least two characters and hold only
    		// ASCII letters and digits; "ab" passes if free, "a" or "a_b" asks again.
    		do {
    			System.out.printf("%s\n", rb.getString("gebruikersnaam_nieuwevragen"));
    			gebruikersnaam = input.next();
    		} while(norrotecController.isGebruikersnaamAlInGebruik(gebruikersnaam) || gebruikersnaam.length() <= 1 || !gebruikersnaam.matches("[a-zA-Z0-9]+"));
    		norrotecController.startBoederij(nieuwofoudeboerderij, gebruikersnaam);
    	}
    	// Set only by choice 0 or by a 0 answer after choice 1 or 3.
    	boolean stop = false;
    	do {
    		System.out.printf("%s: €%.2f\n", rb.getString("budget"), norrotecController.toonBudget());
    		System.out.printf("%s: %d\n", rb.getString("dag"), norrotecController.toonDag());
    		System.out.printf("%s", norrotecController.toonBoerderij());
    		if (norrotecController.toonIsErPest().length() > 1) {
    			System.out.printf("%s", norrotecController.toonIsErPest());}
    		alleKeuzes();
    		// Text gives -1 and 12 gives 12 after the error message; neither matches a branch, so
    		// the menu is shown again.
    		int keuze = getalIntypen(0, 11);
    		if (keuze == 0) { //stoppen
    			stop = true;
    		} else if (keuze == 1) { //Deze dag: Zoek een grondstof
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
				System.out.printf("%s\n", rb.getString("stoppenofvolgendedag"));
				// 0 ends the session, 2 advances the day; -1 from text or 1 stays on the same day.
				int stoppenofvolgendedag = getalIntypen(0, 2);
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
						// A whole line, since some seed names have more than one word. The line
						// break after the coordinate is skipped first.
						String k = input.skip("\\s*").nextLine();
						norrotecController.kiesMogelijkheidZaden(k);
					} catch (IllegalArgumentException ie) {
						System.out.println(ie.getMessage());
					}
					System.out.printf("%s\n", rb.getString("stoppenofvolgendedag"));
					int stoppenofvolgendedag = getalIntypen(0, 2);
					if(stoppenofvolgendedag == 0) {
						stop = true;
					} else if (stoppenofvolgendedag == 2) {
						gaNaarVolgendeDag(norrotecController);
					}
			} else if (keuze == 4) { //Deze dag: Verkoop product + toevoegen aan schuur
				try {
					int x = geefCoordinaat('x');
					int y = geefCoordinaat('y');
					norrotecController.selecteerVeldProductVerkopen(x,y);
					System.out.printf("%s\n", norrotecController.verkoopProductInfoVanVeld());
					System.out.printf("%s", rb.getString("verkoopbevestiging"));
					// 1 sells, 2 sends the same field's product to the barn, and 0 or an invalid
					// answer (-1 or 3) prints the cancel text.
					int k = getalIntypen(0, 2);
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
	    			// The field is checked first; a rejection skips the factory list and the
	    			// number prompt.
	    			norrotecController.selecteerVeldVoorBouwFabriek(x, y);
	    			System.out.printf("%s", norrotecController.toonMogelijkhedenFabrieken());
	    			System.out.printf("%s", rb.getString("kiesmogelijkheidfabrieken"));
	    			// Repeats without a new prompt until getalIntypen yields 1 to 9; text gives -1
	    			// and asks again.
	    			do {
	    				nrKeuzeFabriek = getalIntypen(1, 9);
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
					// Prints the barn storage without selecting a field.
					System.out.printf(norrotecController.toonSchuuropslag());
				} catch (IllegalArgumentException ie) {
					System.out.println(ie.getMessage());
				}
			} else if (keuze == 10) { //Productie van een fabriek
				try {
					int x = geefCoordinaat('x');
	    			int y = geefCoordinaat('y');
					// The controller decides whether the chosen field has a factory that can
					// produce.
					norrotecController.startProductieFabriek(x, y);
				} catch (IllegalArgumentException ie) {
					System.out.println(ie.getMessage());
				}
			} else if (keuze == 11) { //Opslaan
				// Uses the same remove-then-save pair as the exit, then keeps the session running.
				// A failed save prints its error instead of the saved message.
				try {
					norrotecController.verwijderBoerderij();
					norrotecController.slaBoerderijOp();
					System.out.printf("%s\n", rb.getString("bewaard"));
				} catch (IllegalStateException ie) {
					System.out.println(ie.getMessage());
				}
			}
    	} while (stop != true);
    	// Runs once after the loop, whichever 0 answer ended it.
    	norrotecController.verwijderBoerderij();
		norrotecController.slaBoerderijOp();
	}
	
	/**
	 * Prompts for the x or y axis until getalIntypen yields 0 to 3; its -1 for text or 4, for
	 * example, asks again. A character other than 'x' or 'y' returns 0 without prompting.
	 */
	public static int geefCoordinaat(char as) {
		int coordinaat = 0;
		ResourceBundle rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
		if (as == 'x') {
			do {
				System.out.printf("%s\n", rb.getString("geefxcoordinaat"));
				coordinaat = getalIntypen(0, 3);
			} while ((coordinaat != 0 && coordinaat != 1 && coordinaat != 2 && coordinaat != 3));
			return coordinaat;
		} else if (as == 'y') {
			do {
				System.out.printf("%s\n", rb.getString("geefycoordinaat"));
				coordinaat = getalIntypen(0, 3);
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
	/**
	 * Prints each comma-plus-space part of the menu text on its own line, so "A, B" prints as two
	 * lines.
	 */
	public static void alleKeuzes() {
		ResourceBundle rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
		String allekeuzes = rb.getString("allekeuzes");
		String[] delenAllekeuzes = allekeuzes.split(", ");
		for (String deeltje : delenAllekeuzes) {
			System.out.printf("%s\n", deeltje);
		}
		
	}
	
	/**
	 * Reads one token from the shared scanner per call and returns it as an int when it lies
	 * between min and max inclusive. Otherwise it prints the error_getal text and returns -1 for a
	 * non-number, or the number itself when it is out of range. Callers loop or fall through on
	 * those values.
	 */
	public static int getalIntypen(int min, int max) {
		Scanner input = Talen.getInput();
		ResourceBundle rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
		int keuze = -1;
		try {
			// The body either leaves with an in-range value or throws, so one token is read per
			// call; with min 0 and max 3, "2" returns 2 and "7" prints the error and returns 7.
			do {
				keuze = Integer.parseInt(input.next());
				if(keuze > max || keuze < min) {
					// Thrown only to reach the catch below, so an out-of-range number prints the
					// same message as text.
					throw new IllegalArgumentException("error_getal");
				}
			} while(keuze > max || keuze < min);
		} catch(NumberFormatException ne) {
			System.out.printf("%s\n", rb.getString("error_getal"));
		} catch(IllegalArgumentException ie) {
			System.out.printf("%s\n", rb.getString("error_getal"));
		}
		return keuze;
	}
}
