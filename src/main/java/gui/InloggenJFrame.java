/*
 * Asks for a username and, once it passes the checks, starts a farm with dc.startBoederij and
 * hands over to a new BoerderijJFrame. The int given to the constructor picks both the prompt text
 * and the check: 1 requires a name that isGebruikersnaamAlInGebruik reports as taken, any other
 * value requires one it reports as free. Only the button handler acts on input, and closing the
 * window ends the program.
 */
package gui;

import norrotec.NorrotecController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import ui.Talen;

/**
 * De klasse die de gebruikersnaam van de nieuwe of bestaande speler vraagt.
 */
public class InloggenJFrame extends javax.swing.JFrame {

    private JButton btnVerzenden;
    private NorrotecController dc;
    private JLabel lblMelding;
    private JLabel lblGebruikersnaam;
    private JTextField txtGebruikersnaam;
    private ResourceBundle rb;
    /**
     * Only the value 1 means an existing farm; 0, 2 or any other value takes the new-farm path,
     * which always calls startBoederij with 0.
     */
    private int keuzeBoerderijBestaandeOfNieuwe;

    /**
     * De constructor van deze klasse.
     * @param dc
     * @param keuzeBoerderijBestaandeOfNieuwe 1 voor een bestaande boerderij, anders een nieuwe
     */
    public InloggenJFrame(NorrotecController dc, int keuzeBoerderijBestaandeOfNieuwe) {
        super("Boerderijgame - Inloggen");
        this.dc = dc;
        this.keuzeBoerderijBestaandeOfNieuwe = keuzeBoerderijBestaandeOfNieuwe;
        // The bundle name comes from the current language choice, so every key read with
        // rb.getString below must exist in that bundle; a missing key throws
        // MissingResourceException, which initGUI only catches and prints.
        rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
        initGUI();
    }

    private void initGUI() {
        try {
            setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            getContentPane().setLayout(null);
            this.setResizable(false);
            // With DISPOSE_ON_CLOSE, closing the window disposes it and then fires windowClosed,
            // which exits the program. Hiding the frame with setVisible(false) after a successful
            // login does not dispose it, so the game keeps running.
            this.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosed(WindowEvent evt) {
                    thisWindowClosed(evt);
                }
            });
            {
                btnVerzenden = new JButton();
                getContentPane().add(btnVerzenden);
                btnVerzenden.setBounds(392, 52, 124, 26);
                btnVerzenden.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent evt) {
                        btnVerzendenActionPerformed(evt);
                    }
                });
                btnVerzenden.setText(rb.getString("doorgaan"));
            }
            {
                txtGebruikersnaam = new JTextField();
                getContentPane().add(txtGebruikersnaam);
                txtGebruikersnaam.setBounds(197, 52, 174, 23);
            }
            {
                lblGebruikersnaam = new JLabel();
                getContentPane().add(lblGebruikersnaam);
                if (keuzeBoerderijBestaandeOfNieuwe == 1) {
                    lblGebruikersnaam.setText(rb.getString("gebruikersnaam_bestaandevragen"));
                } else {
                    lblGebruikersnaam.setText(rb.getString("gebruikersnaam_nieuwevragen"));
                }
                lblGebruikersnaam.setBounds(12, 56, 173, 14);
            }
            {
                lblMelding = new JLabel();
                getContentPane().add(lblMelding);
                lblMelding.setBounds(12, 101, 504, 19);
            }

            pack();
            // The fixed size replaces whatever pack computed, and setLocationRelativeTo(null) then
            // centres the frame on screen.
            this.setSize(559, 170);
            setLocationRelativeTo(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void btnVerzendenActionPerformed(ActionEvent evt) {
        String gebruikersnaam = txtGebruikersnaam.getText();
        // Checks run in order and the first one that fails clears the field and shows its message.
        // For an existing farm, a one-character name such as "a" fails even if it is taken, and an
        // unknown name fails too. Only after that is the name matched against letters and digits,
        // so a taken "boer 1" is rejected with the syntax message.
        if (keuzeBoerderijBestaandeOfNieuwe == 1) {
            if (!dc.isGebruikersnaamAlInGebruik(gebruikersnaam) || gebruikersnaam.length() <= 1) {
                txtGebruikersnaam.setText("");
                lblMelding.setText(rb.getString("error_gebruikersnaam_bestaatniet"));
            } else if (!gebruikersnaam.matches("[a-zA-Z0-9]+")) {
                txtGebruikersnaam.setText("");
                lblMelding.setText(rb.getString("error_gebruikersnaam_syntax"));
            } else {
                dc.startBoederij(1, gebruikersnaam);
                this.setVisible(false);
                BoerderijJFrame schermboerderij = new BoerderijJFrame(dc);
                schermboerderij.setVisible(true);
            }
        } else {
            // A taken name and a one-character name both get the already-in-use message here. The
            // alphanumeric check follows, then startBoederij(0, ...).
            if (dc.isGebruikersnaamAlInGebruik(gebruikersnaam) || gebruikersnaam.length() <= 1) {
                txtGebruikersnaam.setText("");
                lblMelding.setText(rb.getString("error_gebruikersnaam_alingebruik"));
            } else if (!gebruikersnaam.matches("[a-zA-Z0-9]+")) {
                txtGebruikersnaam.setText("");
                lblMelding.setText(rb.getString("error_gebruikersnaam_syntax"));
            } else {
                dc.startBoederij(0, gebruikersnaam);
                this.setVisible(false);
                BoerderijJFrame schermboerderij = new BoerderijJFrame(dc);
                schermboerderij.setVisible(true);
            }
        }
    }

    private void thisWindowClosed(WindowEvent evt) {
        System.exit(0);
    }

}
