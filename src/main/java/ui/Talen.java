/*
 * Keeps the console session's shared state in static fields: the chosen bundle name, the loaded
 * ResourceBundle and the one Scanner on System.in. keuze must run first, because it creates that
 * Scanner and loads the bundle; until then getInput and getRb return null, while getTaalkeuze
 * returns the default "LabelsBundle_nl".
 */
package ui;

import java.util.ResourceBundle;
import java.util.Scanner;

public class Talen {
    private static String taalkeuze = "LabelsBundle_nl";
    private static ResourceBundle rb;
    /**
     * The one Scanner on System.in for the whole console session. A second Scanner would buffer
     * input that this one then never sees, such as the rest of a line or of piped input.
     */
    private static Scanner input;

    public static void keuze() {
        input = new Scanner(System.in);
        // This local shadows the static field of the same name, so the switch has to assign
        // through Talen.taalkeuze.
        int taalkeuze = 0;

        // keuze voor taal
        while (taalkeuze != 1 && taalkeuze != 2 && taalkeuze != 3) {
            System.out.println("Welkom - Kies 1 voor Nederlands");
            System.out.println("Bienvenu - Choisissez 2 pour le Français");
            System.out.println("Welcome - Choose 3 for English");
            System.out.print("Option: ");
            // A bad entry comes back as -1, or as the number itself such as 7, so the loop prints
            // the menu again.
            taalkeuze = Talen.getalIntypen(1, 3);
        }
        switch (taalkeuze) {
            case 1 :
                Talen.taalkeuze = "LabelsBundle_nl";
                break;
            case 2:
                Talen.taalkeuze = "LabelsBundle_fr";
                break;
            case 3:
                Talen.taalkeuze = "LabelsBundle_us";
                break;

        }
        // setup de taal zoals gekozen door gebruiker
        rb = ResourceBundle.getBundle(Talen.taalkeuze);
    }

    public static ResourceBundle getRb() {
        return rb;
    }

    public static void setRb(ResourceBundle rbnew) {
        rb = rbnew;
    }

    public static Scanner getInput() {
        return input;
    }

    public static String getTaalkeuze() {
        return taalkeuze;
    }

    public static void setTaalkeuze(String tk) {
        taalkeuze = tk;
    }

    /**
     * Reads one token and never re-prompts. Text prints an error and returns -1. A number outside
     * min to max, say 5 for 1 to 3, prints the error but is still returned, so callers check the
     * range themselves.
     */
    public static int getalIntypen(int min, int max) {
        int keuze = -1;
        try {
            do {
                keuze = Integer.parseInt(input.next());
                if (keuze > max || keuze < min) {
                    throw new IllegalArgumentException("Foute invoer - Entrée incorrecte - Incorrect entry");
                }
            } while (keuze > max || keuze < min);
        } catch (NumberFormatException ne) {
            System.out.println("Foute invoer - Entrée incorrecte - Incorrect entry");
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

        return keuze;
    }
}
