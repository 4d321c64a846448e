/*
 * Shows a fixed-size language-choice window with a prompt label above three flag buttons, one each
 * for Dutch, French and English. Each button stores a bundle name in Talen, loads that
 * ResourceBundle and stores it in Talen too, then hides this frame and opens NieuwSpelSchermJFrame
 * with the same controller. Closing the window disposes it, and the windowClosed listener then
 * ends the whole program.
 */
package gui;

import norrotec.NorrotecController;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import ui.Talen;

/**
 * TaalschermJframe klasse, staat alle button functionaliteiten toe
 *
 */
public class TaalSchermJFrame extends JFrame {

	private JLabel lblKiesTaal;
	private JButton btnFrans;
	private JButton btnEngels;
	private JButton btnNederlands;
	/**
	 * Kept only to hand unchanged to the NieuwSpelSchermJFrame that a button opens.
	 */
	private NorrotecController dc;

	/**
	 * Constructor van TaalSchermJFrame
	 * 
	 * @param dc domeincontroller
	 */
	public TaalSchermJFrame(NorrotecController dc) {
		super("Boerderijgame - Taalkeuze");
		this.dc = dc;
		initGUI();
	}

	/**
	 * initialiseert het taalkeuzevenster
	 */
	private void initGUI() {
		try {

			// The later setters override the constructor values: with 4 rows set, GridLayout
			// derives the columns from the component count, so the label and three buttons end up
			// as four rows in one column.
			GridLayout thisLayout = new GridLayout(1, 3);
			thisLayout.setColumns(1);
			thisLayout.setRows(4);
			thisLayout.setHgap(5);
			thisLayout.setVgap(5);
			getContentPane().setLayout(thisLayout);
			setResizable(false);
			// Together with the windowClosed listener below, closing this window disposes it and
			// then exits the JVM.
			setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			{
				lblKiesTaal = new JLabel();
				getContentPane().add(lblKiesTaal);
				BorderLayout lblKiesTaalLayout = new BorderLayout();
				lblKiesTaal.setLayout(lblKiesTaalLayout);
				lblKiesTaal.setText("         Kies uw taal / Choisissez votre langue / Choose your language");
			}
			{
				btnNederlands = new JButton();
				getContentPane().add(btnNederlands);
				btnNederlands.setText("Nederlands");
				
				// plaatsing van een afbeelding op de knop
				btnNederlands.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/flag_netherlands.png")));
				btnNederlands.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent evt) {
						btnNederlandsActionPerformed(evt);
					}
				});
			}
			{
				btnFrans = new JButton();
				getContentPane().add(btnFrans);
				this.btnFrans.setText("Français");
				
				// getResource returns null for a missing image, and building the icon then throws,
				// which the catch at the end prints, leaving any later components unadded.
				btnFrans.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/flag_france.png")));
				btnFrans.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent evt) {
						btnFransActionPerformed(evt);
					}
				});
			}
			{
				btnEngels = new JButton();
				getContentPane().add(btnEngels);
				btnEngels.setText("English");
				
				btnEngels.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/flag_great_britain.png")));
				btnEngels.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent evt) {
						btnEngelsActionPerformed(evt);
					}
				});
			}

			// pack is followed by setSize, so the window is always 400 by 300 regardless of the
			// packed size, and setLocationRelativeTo(null) centres it on the screen.
			pack();
			this.setSize(400, 300);
			this.setLocationRelativeTo(null);
		 addWindowListener(new WindowAdapter() {
			 public void windowClosed(WindowEvent evt) {
			 System.exit(0);
			 }
			 });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * cvreëert de actie van op de button te klikken
	 * 
	 * @param evt event
	 */
	private void btnNederlandsActionPerformed(ActionEvent evt) {
		// The bundle must be stored in Talen before the next screen is built, because code such as
		// FabriekMapper and KeuzelijstMapper reads its labels from Talen.getRb().
		Talen.setTaalkeuze("LabelsBundle_nl");
		ResourceBundle rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
		Talen.setRb(rb);

		// Hiding does not dispose the frame, so windowClosed does not fire and the program keeps
		// running with the new screen.
		setVisible(false);
		NieuwSpelSchermJFrame scherm = new NieuwSpelSchermJFrame(dc);
		scherm.setVisible(true);

	}
	
	/**
	 * cvreëert de actie van op de button te klikken
	 * 
	 * @param evt event
	 */
	private void btnFransActionPerformed(ActionEvent evt) {
		Talen.setTaalkeuze("LabelsBundle_fr");
		ResourceBundle rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
		Talen.setRb(rb);
	
		setVisible(false);
		NieuwSpelSchermJFrame scherm = new NieuwSpelSchermJFrame(dc);
		scherm.setVisible(true);
	}
	
	/**
	 * cvreëert de actie van op de button te klikken
	 * 
	 * @param evt event
	 */
	private void btnEngelsActionPerformed(ActionEvent evt) {
		// English uses the bundle name ending in _us; if a bundle is not on the classpath,
		// getBundle throws MissingResourceException, which this method does not catch.
		Talen.setTaalkeuze("LabelsBundle_us");
		ResourceBundle rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
		Talen.setRb(rb);
	
		setVisible(false);
		NieuwSpelSchermJFrame scherm = new NieuwSpelSchermJFrame(dc);
		scherm.setVisible(true);
	}
}
