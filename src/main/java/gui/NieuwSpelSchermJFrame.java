/*
 * Presents the start screen with two image buttons, one to load an existing farm and one to create
 * a new one. Each button hides this window and opens an InloggenJFrame on the same controller,
 * passing 1 for loading and 2 for a new farm. The window shows itself while being built, and
 * closing it ends the whole program.
 */
package gui;

import norrotec.NorrotecController;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

import ui.Talen;

public class NieuwSpelSchermJFrame extends JFrame {

    private JButton btnNieuwSpel;
    private JButton btnSpelLaden;
    /**
     * Bundle named by Talen's current choice; it supplies both button texts.
     */
    private ResourceBundle rb;
    private NorrotecController dc;

    
    public NieuwSpelSchermJFrame(NorrotecController dc) {
        super("Boerderijgame - Keuze spel");
        this.dc = dc;
        rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
        initGUI();
    }

    private void initGUI() {
        try {
            getContentPane().setLayout(null);
            this.setResizable(false);
            this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            {
                btnNieuwSpel = new JButton();
                getContentPane().add(btnNieuwSpel);
                btnNieuwSpel.setText(rb.getString("nieuweboerderij"));
                btnNieuwSpel.setBounds(284, 12, 250, 200);
                // The bundle name selects the image: "LabelsBundle_nl" and "LabelsBundle_fr" get
                // their own pictures, and any other choice falls back to the _us image.
                if(Talen.getTaalkeuze().equals("LabelsBundle_nl")){
                    btnNieuwSpel.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/boerderij_nieuwe.jpg")));
                }else if(Talen.getTaalkeuze().equals("LabelsBundle_fr")){
                    btnNieuwSpel.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/boerderij_nieuwe_fr.jpg")));
                }else{
                    btnNieuwSpel.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/boerderij_nieuwe_us.jpg")));
                }
                btnNieuwSpel.setPreferredSize(new Dimension(14, 7));
                btnNieuwSpel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
                btnNieuwSpel.setBackground(new Color(255,255,255));
                btnNieuwSpel.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent evt) {
                        btnNieuwSpelActionPerformed(evt);
                    }
                });
                
            }
            {
                btnSpelLaden = new JButton();
                getContentPane().add(btnSpelLaden);
                btnSpelLaden.setText(rb.getString("oudeboerderij"));
                // Sits at x 12, left of the new-game button at x 284, with the same 250 by 200
                // size.
                btnSpelLaden.setBounds(12, 12, 250, 200);
                if(Talen.getTaalkeuze().equals("LabelsBundle_nl")){
                    btnSpelLaden.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/boerderij_bestaande.jpg")));
                }else if(Talen.getTaalkeuze().equals("LabelsBundle_fr")){
                    btnSpelLaden.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/boerderij_bestaande_fr.jpg")));
                }else{
                    btnSpelLaden.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/boerderij_bestaande_us.jpg")));
                }
                btnSpelLaden.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
                btnSpelLaden.setBackground(new Color(255,255,255));
                btnSpelLaden.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent evt) {
                        btnSpelLadenActionPerformed(evt);
                    }
                });
            }
            this.pack();
            this.setSize(569, 268);
            // The frame is made visible here, so constructing it is enough to put it on screen.
            this.setVisible(true);
            this.setLocationRelativeTo(null);
            getContentPane().setBackground(new Color(255, 255, 255));
            // With DISPOSE_ON_CLOSE, windowClosed fires once the user closes this window, and the
            // handler stops the JVM. Hiding the window through setVisible(false), as both button
            // handlers do, does not fire windowClosed, so moving on to login keeps the program
            // running.
            this.addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosed(WindowEvent evt) {
					System.exit(0);
				}
			});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void btnSpelLadenActionPerformed(ActionEvent evt) {
        setVisible(false);
        // The load button passes 1 and the new-game button passes 2; InloggenJFrame gets only this
        // number to tell the two paths apart.
        InloggenJFrame schermInloggenboerderij = new InloggenJFrame(dc,1);
        schermInloggenboerderij.setVisible(true);
    }

    private void btnNieuwSpelActionPerformed(ActionEvent evt) {
        setVisible(false);
        InloggenJFrame schermInloggenboerderij = new InloggenJFrame(dc, 2);
        schermInloggenboerderij.setVisible(true);
    }
}
