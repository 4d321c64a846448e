/*
 * Entry point: the user picks a language, then the chosen bundle's start message prints, the
 * controller goes to UC9.UC9Applicatie, and the end message prints.
 */
package ui;

import norrotec.NorrotecController;

import java.util.ResourceBundle;

public class ConsoleApplicatie {
    private NorrotecController dc;

    public static void main(String[] args) {
        new ConsoleApplicatie(new NorrotecController()).start();
    }

    public ConsoleApplicatie(NorrotecController dc) {
        this.dc = dc;
    }

    public void start () {
        // keuze tussen talen
        Talen.keuze();
        // Valid only after Talen.keuze, which loads the bundle.
        ResourceBundle rb = Talen.getRb();

        System.out.println(rb.getString("startprogramma"));

        UC9.UC9Applicatie(dc);

        System.out.println(rb.getString("eindeprogramma"));
    }
}
