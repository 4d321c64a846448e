/*
 * Shows a 4 by 4 farm grid of buttons with the budget and day, and turns clicks into calls on the
 * NorrotecController passed to the constructor. Each button's text comes from
 * toonBoerderijDeelVeld, and its image comes from the state id that
 * getIdToestandVoorKeuzemogelijkheden returns for the same x, y. A field click hides this frame
 * and opens a KeuzesVeldJFrame with choices picked by that state id; closing that window shows
 * this frame again. The next-day button advances the game and redraws the day, budget and all
 * sixteen field buttons. Both the stop button and closing the window remove and then save the farm
 * before ending the JVM.
 */
package gui;

import norrotec.NorrotecController;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.border.LineBorder;

import ui.Talen;

/**
 * Uses absolute positioning throughout: every component gets explicit bounds, so moving or adding
 * one means picking new coordinates by hand and checking them against the neighbouring cells.
 */
public class BoerderijJFrame extends JFrame {
    /**
     * Only source of game data on this screen; every text, budget, day and state id is read from
     * it when needed, and no field here keeps a copy.
     */
    private NorrotecController dc;
    /**
     * Shows the message returned by gaNaarVolgendeDag and also the error text when saving through
     * the stop button fails, so whichever came last replaces the other.
     */
    private JLabel lblMeldingBijVolgendeDag;
    private JButton btnVolgendeDag;
    private JLabel lblDag;
    private JLabel lblDagTekst;
    private JLabel lblBudgetTekst;
    private JLabel lblBudget;
    /**
     * The sixteen field buttons are named btnVeld plus x then y, the same pair passed to
     * toonBoerderijDeelVeld and gekliktOpVeld; x picks the column on screen and y the row.
     */
    private JButton btnVeld30;
    private JButton btnVeld20;
    private JButton btnVeld33;
    private JButton btnVeld32;
    private JButton btnVeld31;
    private JButton btnVeld23;
    private JButton btnVeld22;
    private JButton btnVeld21;
    private JButton btnVeld13;
    private JButton btnVeld12;
    private JButton btnVeld11;
    private JButton btnVeld10;
    private JButton btnVeld03;
    private JButton btnVeld02;
    private JButton btnVeld01;
    private JButton btnVeld00;
    /**
     * Loaded once in the constructor from the language choice in Talen and never reassigned, so
     * captions set in initGUI keep the language that was active when this frame was built.
     */
    private ResourceBundle rb;
    private JButton btnSpelAfsluiten;
    /**
     * Holds the open choice window while this frame is hidden, and is set back to null when that
     * window closes.
     */
    private KeuzesVeldJFrame schermkeuzesveld;

    /**
     * The bundle must be loaded before initGUI, since every caption and label prefix is read from
     * it there; the window title passed to super is fixed and not taken from the bundle.
     */
    public BoerderijJFrame(NorrotecController dc) {
        super("Boerderijgame - Hoofdscherm");
        this.dc=dc;
        rb=ResourceBundle.getBundle(Talen.getTaalkeuze());
        initGUI();
    }
    
    /**
     * Builds all components, fills them from the controller, then sizes, centres and decorates the
     * frame. Any exception, such as a missing bundle key, is only printed by the outer catch, so
     * the frame can still appear with just the components created before the failure.
     */
    private void initGUI() {
        try {
            // With a null layout each component below depends entirely on its setBounds call, and
            // a component never given bounds keeps a zero size and does not show.
            getContentPane().setLayout(null);
            this.setResizable(false);
            
            // DISPOSE_ON_CLOSE is what makes the windowClosed listener further down run when the
            // user closes this window.
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            {
                btnSpelAfsluiten = new JButton();
                getContentPane().add(btnSpelAfsluiten);
                btnSpelAfsluiten.setText(rb.getString("spelafsluiten"));
                // Sits below column 3 of the grid, to the right of the next-day button at x 504.
                btnSpelAfsluiten.setBounds(754, 300, 234, 43);
                btnSpelAfsluiten.setBackground(new java.awt.Color(255,255,255));
                btnSpelAfsluiten.setBorder(new LineBorder(new java.awt.Color(0,0,0), 1, false));
                btnSpelAfsluiten.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/stoppen.jpg")));
                btnSpelAfsluiten.addActionListener(new ActionListener() {
    	                public void actionPerformed(ActionEvent evt) {
    		                btnSpelAfsluitenActionPerformed(evt);
    	                }
                });
            }
            {
                btnVeld00 = new JButton();
                getContentPane().add(btnVeld00);
                // Grid geometry: columns start at x 12, 258, 504 and 754, a step of 246 for a 234
                // wide button, and rows start at y 29, 91, 158 and 227; btnVeld00 is the top-left
                // cell.
                btnVeld00.setBounds(12, 29, 234, 50);
                btnVeld00.setBackground(new java.awt.Color(255,255,255));
                btnVeld00.setBorder(new LineBorder(new java.awt.Color(165,94,29), 2, false));
                btnVeld00.addActionListener(new ActionListener() {
	                public void actionPerformed(ActionEvent evt) {
		                btnVeld00ActionPerformed(evt);
	                }
                });
                // Initial text only; schermenRefreshen sets the same text again together with the
                // icon, so both places must use the same x, y for a given button.
                btnVeld00.setText(dc.toonBoerderijDeelVeld(0, 0));
            }
            {
                btnVeld01 = new JButton();
                getContentPane().add(btnVeld01);
                btnVeld01.setBounds(12, 91, 234, 50);
                btnVeld01.setBackground(new java.awt.Color(255,255,255));
                btnVeld01.setBorder(new LineBorder(new java.awt.Color(165,94,29), 2, false));
                btnVeld01.addActionListener(new ActionListener() {
	                public void actionPerformed(ActionEvent evt) {
		                btnVeld01ActionPerformed(evt);
	                }
                });
                btnVeld01.setText(dc.toonBoerderijDeelVeld(0, 1));
            }
            {
                btnVeld02 = new JButton();
                getContentPane().add(btnVeld02);
                btnVeld02.setBounds(0, 139, 35, 31);
                btnVeld02.setBounds(12, 158, 234, 50);
                btnVeld02.setBackground(new java.awt.Color(255,255,255));
                btnVeld02.setBorder(new LineBorder(new java.awt.Color(165,94,29), 2, false));
                btnVeld02.addActionListener(new ActionListener() {
	                public void actionPerformed(ActionEvent evt) {
		                btnVeld02ActionPerformed(evt);
	                }
                });
                btnVeld02.setText(dc.toonBoerderijDeelVeld(0, 2));
            }
            {
                btnVeld03 = new JButton();
                getContentPane().add(btnVeld03);
                btnVeld03.setBounds(12, 227, 234, 50);
                btnVeld03.setBackground(new java.awt.Color(255,255,255));
                btnVeld03.setBorder(new LineBorder(new java.awt.Color(165,94,29), 2, false));
                btnVeld03.addActionListener(new ActionListener() {
	                public void actionPerformed(ActionEvent evt) {
		                btnVeld03ActionPerformed(evt);
	                }
                });
                btnVeld03.setText(dc.toonBoerderijDeelVeld(0, 3));
            }
            {
                btnVeld10 = new JButton();
                getContentPane().add(btnVeld10);
                // Column 1 starts here: x 258 is 12 plus the column step of 246.
                btnVeld10.setBounds(258, 29, 234, 50);
                btnVeld10.setBorder(new LineBorder(new java.awt.Color(165,94,29), 2, false));
                btnVeld10.setBackground(new java.awt.Color(255,255,255));
                btnVeld10.addActionListener(new ActionListener() {
	                public void actionPerformed(ActionEvent evt) {
		                btnVeld10ActionPerformed(evt);
	                }
                });
                btnVeld10.setText(dc.toonBoerderijDeelVeld(1, 0));
            }
            {
                btnVeld11 = new JButton();
                getContentPane().add(btnVeld11);
                btnVeld11.setBounds(258, 91, 234, 50);
                btnVeld11.setBackground(new java.awt.Color(255,255,255));
                btnVeld11.setBorder(new LineBorder(new java.awt.Color(165,94,29), 2, false));
                btnVeld11.addActionListener(new ActionListener() {
	                public void actionPerformed(ActionEvent evt) {
		                btnVeld11ActionPerformed(evt);
	                }
                });
                btnVeld11.setText(dc.toonBoerderijDeelVeld(1, 1));
            }
            {
                btnVeld12 = new JButton();
                getContentPane().add(btnVeld12);
                btnVeld12.setBounds(258, 158, 234, 50);
                btnVeld12.setBackground(new java.awt.Color(255,255,255));
                btnVeld12.setBorder(new LineBorder(new java.awt.Color(165,94,29), 2, false));
                btnVeld12.addActionListener(new ActionListener() {
	                public void actionPerformed(ActionEvent evt) {
		                btnVeld12ActionPerformed(evt);
	                }
                });
                btnVeld12.setText(dc.toonBoerderijDeelVeld(1, 2));
            }
            {
                btnVeld13 = new JButton();
                getContentPane().add(btnVeld13);
                btnVeld13.setBounds(258, 227, 234, 50);
                btnVeld13.setBackground(new java.awt.Color(255,255,255));
                btnVeld13.setBorder(new LineBorder(new java.awt.Color(165,94,29), 2, false));
                btnVeld13.addActionListener(new ActionListener() {
	                public void actionPerformed(ActionEvent evt) {
		                btnVeld13ActionPerformed(evt);
	                }
                });
                btnVeld13.setText(dc.toonBoerderijDeelVeld(1, 3));
            }
            {
                btnVeld21 = new JButton();
                getContentPane().add(btnVeld21);
                // Worked case of the naming rule: btnVeld21 lands at x 504, y 91, which is column
                // 2, row 1.
                btnVeld21.setBounds(504, 91, 234, 50);
                btnVeld21.setBackground(new java.awt.Color(255,255,255));
                btnVeld21.setBorder(new LineBorder(new java.awt.Color(165,94,29), 2, false));
                btnVeld21.addActionListener(new ActionListener() {
	                public void actionPerformed(ActionEvent evt) {
		                btnVeld21ActionPerformed(evt);
	                }
                });
                btnVeld21.setText(dc.toonBoerderijDeelVeld(2, 1));
            }
            {
                btnVeld22 = new JButton();
                getContentPane().add(btnVeld22);
                btnVeld22.setBounds(504, 158, 234, 50);
                btnVeld22.setBackground(new java.awt.Color(255,255,255));
                btnVeld22.setBorder(new LineBorder(new java.awt.Color(165,94,29), 2, false));
                btnVeld22.addActionListener(new ActionListener() {
	                public void actionPerformed(ActionEvent evt) {
		                btnVeld22ActionPerformed(evt);
	                }
                });
                btnVeld22.setText(dc.toonBoerderijDeelVeld(2, 2));
            }
            {
                btnVeld23 = new JButton();
                getContentPane().add(btnVeld23);
                btnVeld23.setBounds(504, 227, 234, 50);
                btnVeld23.setBackground(new java.awt.Color(255,255,255));
                btnVeld23.setBorder(new LineBorder(new java.awt.Color(165,94,29), 2, false));
                btnVeld23.addActionListener(new ActionListener() {
	                public void actionPerformed(ActionEvent evt) {
		                btnVeld23ActionPerformed(evt);
	                }
                });
                btnVeld23.setText(dc.toonBoerderijDeelVeld(2, 3));
            }
            {
                btnVeld31 = new JButton();
                getContentPane().add(btnVeld31);
                btnVeld31.setBounds(754, 91, 234, 50);
                btnVeld31.setBackground(new java.awt.Color(255,255,255));
                btnVeld31.setBorder(new LineBorder(new java.awt.Color(165,94,29), 2, false));
                btnVeld31.addActionListener(new ActionListener() {
	                public void actionPerformed(ActionEvent evt) {
		                btnVeld31ActionPerformed(evt);
	                }
                });
                btnVeld31.setText(dc.toonBoerderijDeelVeld(3, 1));
            }
            {
                btnVeld32 = new JButton();
                getContentPane().add(btnVeld32);
                btnVeld32.setBounds(754, 158, 234, 50);
                btnVeld32.setBackground(new java.awt.Color(255,255,255));
                btnVeld32.setBorder(new LineBorder(new java.awt.Color(165,94,29), 2, false));
                btnVeld32.addActionListener(new ActionListener() {
	                public void actionPerformed(ActionEvent evt) {
		                btnVeld32ActionPerformed(evt);
	                }
                });
                btnVeld32.setText(dc.toonBoerderijDeelVeld(3, 2));
            }
            {
                btnVeld33 = new JButton();
                getContentPane().add(btnVeld33);
                btnVeld33.setBounds(754, 227, 234, 50);
                btnVeld33.setBackground(new java.awt.Color(255,255,255));
                btnVeld33.setBorder(new LineBorder(new java.awt.Color(165,94,29), 2, false));
                btnVeld33.addActionListener(new ActionListener() {
	                public void actionPerformed(ActionEvent evt) {
		                btnVeld33ActionPerformed(evt);
	                }
                });
                btnVeld33.setText(dc.toonBoerderijDeelVeld(3, 3));
            }
            {
                // btnVeld20 and btnVeld30 are built after the rest of their columns; creation
                // order does not affect placement because every position comes from setBounds.
                btnVeld20 = new JButton();
                getContentPane().add(btnVeld20);
                btnVeld20.setBounds(504, 29, 234, 50);
                btnVeld20.setBackground(new java.awt.Color(255,255,255));
                btnVeld20.setBorder(new LineBorder(new java.awt.Color(165,94,29), 2, false));
                btnVeld20.addActionListener(new ActionListener() {
	                public void actionPerformed(ActionEvent evt) {
		                btnVeld20ActionPerformed(evt);
	                }
                });
                btnVeld20.setText(dc.toonBoerderijDeelVeld(2, 0));
            }
            {
                btnVeld30 = new JButton();
                getContentPane().add(btnVeld30);
                btnVeld30.setBounds(754, 29, 234, 50);
                btnVeld30.setBackground(new java.awt.Color(255,255,255));
                btnVeld30.setBorder(new LineBorder(new java.awt.Color(165,94,29), 2, false));
                btnVeld30.addActionListener(new ActionListener() {
	                public void actionPerformed(ActionEvent evt) {
		                btnVeld30ActionPerformed(evt);
	                }
                });
                btnVeld30.setText(dc.toonBoerderijDeelVeld(3, 0));
            }
            {
                lblBudget = new JLabel();
                getContentPane().add(lblBudget);
                lblBudget.setBounds(70, 292, 70, 22);
                // Two decimals and a euro sign in the default locale, so a budget of 12.5 shows as
                // 12.50€ or 12,50€ depending on that locale's decimal separator.
                lblBudget.setText(String.format("%.2f\u20AC", dc.toonBudget()));
            }
            {
                lblBudgetTekst = new JLabel();
                getContentPane().add(lblBudgetTekst);
                lblBudgetTekst.setText(String.format("%s:", rb.getString("budget")));
                lblBudgetTekst.setBounds(22, 293, 48, 20);
            }
            {
                lblDagTekst = new JLabel();
                getContentPane().add(lblDagTekst);
                lblDagTekst.setText(String.format("%s:", rb.getString("dag")));
                lblDagTekst.setBounds(22, 319, 46, 24);
            }
            {
                lblDag = new JLabel();
                getContentPane().add(lblDag);
                lblDag.setText(String.format("%d", dc.toonDag()));
                lblDag.setBounds(68, 320, 38, 22);
            }
            {
                btnVolgendeDag = new JButton();
                getContentPane().add(btnVolgendeDag);
                btnVolgendeDag.setText(rb.getString("volgendedag"));
                btnVolgendeDag.setBounds(504, 300, 234, 43);
                btnVolgendeDag.setBackground(new java.awt.Color(255,255,255));
                btnVolgendeDag.setBorder(BorderFactory.createTitledBorder(""));
                btnVolgendeDag.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/volgendedag.jpg")));
                // Advancing the day is the only action on this screen that redraws the grid;
                // coming back from a choice window only shows the frame again.
                btnVolgendeDag.addActionListener(new ActionListener() {
	                public void actionPerformed(ActionEvent evt) {
		                btnVolgendeDagActionPerformed(evt);
	                }
                });
            }
            {
                lblMeldingBijVolgendeDag = new JLabel();
                getContentPane().add(lblMeldingBijVolgendeDag);
                // Spans x 23 to 988, which lines up with the grid's right edge at 754 plus 234.
                lblMeldingBijVolgendeDag.setBounds(23, 351, 965, 21);
            }
            // pack runs first and setSize after it, so the fixed 1024 by 422 size is the one that
            // holds.
            this.pack();
            // Must come after every component above exists, because it writes to both value labels
            // and all sixteen buttons; it also sets the field icons, which the build blocks above
            // leave unset.
            schermenRefreshen();
            this.setSize(1024, 422);
            this.setLocationRelativeTo(null); // laat het scherm op het midden van het beeldscherm starten
            getContentPane().setBackground(new java.awt.Color(201,149,78));
            this.setIconImage(new ImageIcon(getClass().getClassLoader().getResource("images/schuur.jpg")).getImage()); // icoontje van dit scherm
            // Closing the window takes the same path as the stop button: verwijderBoerderij, then
            // slaBoerderijOp, then exit. Keep the two paths in the same order. The window is gone
            // by then, so a failed save is printed and the program still ends.
            addWindowListener(new WindowAdapter() {
	                // Runs only once the frame is disposed; hiding it with setVisible(false) for a
	                // choice window does not trigger it, so the game keeps running while a choice
	                // window is open.
	                public void windowClosed(WindowEvent evt) {
		                try {
		                    dc.verwijderBoerderij();
		                    dc.slaBoerderijOp();
		                } catch (IllegalStateException e) {
		                    e.printStackTrace();
		                }
		                System.exit(0);
	                }
                });
        } catch (Exception e) {
	        e.printStackTrace();
        }
    }



    
    /**
     * Pulls the day, the budget and every field text and image fresh from the controller, so
     * calling it after any state change brings the whole grid in line with the controller.
     */
    private void schermenRefreshen() {
        lblDag.setText(String.format("%d", dc.toonDag()));
        lblBudget.setText(String.format("%.2f\u20AC", dc.toonBudget()));
        btnVeld00.setText(dc.toonBoerderijDeelVeld(0,0));
        btnVeld01.setText(dc.toonBoerderijDeelVeld(0,1));
        btnVeld02.setText(dc.toonBoerderijDeelVeld(0,2));
        btnVeld03.setText(dc.toonBoerderijDeelVeld(0,3));
        btnVeld10.setText(dc.toonBoerderijDeelVeld(1,0));
        btnVeld11.setText(dc.toonBoerderijDeelVeld(1,1));
        btnVeld12.setText(dc.toonBoerderijDeelVeld(1,2));
        btnVeld13.setText(dc.toonBoerderijDeelVeld(1,3));
        btnVeld20.setText(dc.toonBoerderijDeelVeld(2,0));
        btnVeld21.setText(dc.toonBoerderijDeelVeld(2,1));
        btnVeld22.setText(dc.toonBoerderijDeelVeld(2,2));
        btnVeld23.setText(dc.toonBoerderijDeelVeld(2,3));
        btnVeld30.setText(dc.toonBoerderijDeelVeld(3,0));
        btnVeld31.setText(dc.toonBoerderijDeelVeld(3,1));
        btnVeld32.setText(dc.toonBoerderijDeelVeld(3,2));
        btnVeld33.setText(dc.toonBoerderijDeelVeld(3,3));
        // Each icon path comes from icoonGenereren for the same x, y as the text set above it and
        // is looked up on the class path, like the other images on this screen.
        btnVeld00.setIcon(new ImageIcon(getClass().getClassLoader().getResource(icoonGenereren(0,0)))); 
        btnVeld01.setIcon(new ImageIcon(getClass().getClassLoader().getResource(icoonGenereren(0,1)))); 
        btnVeld02.setIcon(new ImageIcon(getClass().getClassLoader().getResource(icoonGenereren(0,2)))); 
        btnVeld03.setIcon(new ImageIcon(getClass().getClassLoader().getResource(icoonGenereren(0,3)))); 
        btnVeld10.setIcon(new ImageIcon(getClass().getClassLoader().getResource(icoonGenereren(1,0)))); 
        btnVeld11.setIcon(new ImageIcon(getClass().getClassLoader().getResource(icoonGenereren(1,1)))); 
        btnVeld12.setIcon(new ImageIcon(getClass().getClassLoader().getResource(icoonGenereren(1,2)))); 
        btnVeld13.setIcon(new ImageIcon(getClass().getClassLoader().getResource(icoonGenereren(1,3)))); 
        btnVeld20.setIcon(new ImageIcon(getClass().getClassLoader().getResource(icoonGenereren(2,0)))); 
        btnVeld21.setIcon(new ImageIcon(getClass().getClassLoader().getResource(icoonGenereren(2,1)))); 
        btnVeld22.setIcon(new ImageIcon(getClass().getClassLoader().getResource(icoonGenereren(2,2)))); 
        btnVeld23.setIcon(new ImageIcon(getClass().getClassLoader().getResource(icoonGenereren(2,3)))); 
        btnVeld30.setIcon(new ImageIcon(getClass().getClassLoader().getResource(icoonGenereren(3,0)))); 
        btnVeld31.setIcon(new ImageIcon(getClass().getClassLoader().getResource(icoonGenereren(3,1)))); 
        btnVeld32.setIcon(new ImageIcon(getClass().getClassLoader().getResource(icoonGenereren(3,2)))); 
        btnVeld33.setIcon(new ImageIcon(getClass().getClassLoader().getResource(icoonGenereren(3,3)))); 
    }

    /**
     * Maps the state id of cell x, y to an image path on the class path. Ids 1 to 11 each have a
     * path, with 10 and 11 sharing the production image; any other id returns the initial value
     * unchanged. Example: a cell whose id is 7 gets images/geploegd.jpg.
     */
    private String icoonGenereren(int x,int y) {
        int idToestand=dc.getIdToestandVoorKeuzemogelijkheden(x, y);
        String resource="";
	    switch (idToestand) {
            case 1:    resource="images/kippen.jpg";
                       break;
            case 2: resource= "images/koeien.jpg";
                    break;
            case 3: resource="images/ploegen.jpg";
                    break;
            // Id 4 uses the same image as the frame icon set at the end of initGUI.
            case 4: resource="images/schuur.jpg"; 
                    break;
            case 5: resource="images/markt.jpg"; 
                    break;
            case 6: resource="images/leegveld.jpg"; 
                    break;
            case 7: resource="images/geploegd.jpg";
                    break;
            case 8: resource="images/bezaaid.jpg"; 
                    break;
            case 9: resource="images/eindproduct2.jpg";
                    break;
            case 10: resource="images/productie.jpg"; 
			    	break;
			case 11: resource="images/productie.jpg";
				    break;
        }
        return resource;
    }

    /**
     * Hides this frame and opens a choice window whose options depend on the cell's state id. The
     * details choice is always first, and ids without a case of their own, such as 10, get only
     * that one. The frame stays hidden until the choice window closes.
     */
    private void gekliktOpVeld(int x,int y) {
	    String [] keuzes;
	    int idToestand=dc.getIdToestandVoorKeuzemogelijkheden(x, y);
	    switch (idToestand) {
		        // Every branch hides the frame before opening the next window, so only one of the
		        // two is visible at a time.
		        case 4: setVisible(false);
		                keuzes = new String[]{rb.getString("keuze_detailsveld"), rb.getString("keuze_schuurbekijken")};
                        nextSchermWeergeven(dc, keuzes, idToestand, x, y);
						break;
						
		        case 6: setVisible(false);
		                keuzes = new String[]{rb.getString("keuze_detailsveld"), rb.getString("keuze_bewerken"), rb.getString("keuze_fabriekbouwen")};
                        nextSchermWeergeven(dc, keuzes, idToestand, x, y);
					    break;
		        case 7: setVisible(false);
		                keuzes = new String[]{rb.getString("keuze_detailsveld"), rb.getString("keuze_zaaien")};
                        nextSchermWeergeven(dc, keuzes, idToestand,x,y);
					    break;
		        case 8: setVisible(false);
		                // Id 8 offers pest control only while isErPestOpDitVeld reports pest on
		                // this cell; otherwise details is the only choice.
		                if(dc.isErPestOpDitVeld(x, y)) {
				                keuzes = new String[]{rb.getString("keuze_detailsveld"), rb.getString("keuze_bestrijdpest")};
				                nextSchermWeergeven(dc, keuzes, idToestand, x, y );
		                }
		                else{
				                keuzes = new String[]{rb.getString("keuze_detailsveld")};
				                nextSchermWeergeven(dc, keuzes, idToestand, x, y);
		                }
					    break;
		        case 9: setVisible(false);
                        // uitkomst stays 0 when toonSchuuropslag throws IllegalArgumentException,
                        // which leads to the two-option list below.
                        int uitkomst=0;
                        try {
                            uitkomst=dc.toonSchuuropslag().length();
                        }
                        catch(IllegalArgumentException e) {}

			            // Moving the product to the barn is offered only when the barn text is
			            // longer than one character: a length of 5 gives three options, while a
			            // length of 1 or a thrown exception gives two.
			            if(uitkomst>1)
						    keuzes= new String[]{rb.getString("keuze_detailsveld"), rb.getString("keuze_eindproductnaarmarkt"),
							rb.getString("keuze_eindproductnaarschuur")};
						else keuzes = new String[]{rb.getString("keuze_detailsveld"), rb.getString("keuze_eindproductnaarmarkt")};
						nextSchermWeergeven(dc, keuzes, idToestand, x, y);	
						break;
                // Id 11 adds the start-production option; id 10 shares its image but falls through
                // to default and gets details only.
                case 11: setVisible(false);
                         keuzes=new String[]{rb.getString("keuze_detailsveld"), rb.getString("keuze_productiestarten")};
                         nextSchermWeergeven(dc,keuzes, idToestand, x, y);
			            break;
                default: setVisible(false);
		                keuzes = new String[]{rb.getString("keuze_detailsveld")};
                        nextSchermWeergeven(dc, keuzes, idToestand, x, y);
            }
        }
          
    
    /**
     * The dc parameter is the same controller as the field in every call here. The listener is the
     * only path back to this frame: windowClosed fires when the choice window is disposed, not
     * when it is merely hidden, so a choice window that only hid itself would leave neither window
     * visible.
     */
    private void nextSchermWeergeven(NorrotecController dc,  String[] keuzes, int idToestand, int x, int y) {
		schermkeuzesveld=new KeuzesVeldJFrame(dc, keuzes, idToestand, x, y);	
		schermkeuzesveld.addWindowListener(new WindowAdapter() {
	            public void windowClosed(WindowEvent event) {
		                schermWeergeven();
		                // Dropping the reference to the closed window means the next click always
		                // builds a fresh one.
		                schermkeuzesveld=null;
	        	}
		 });
	 	schermkeuzesveld.setVisible(true);
    }           
    
    /**
     * Only makes the frame visible again; texts and icons stay as they were until
     * schermenRefreshen runs after the next day.
     */
    private void schermWeergeven() {
        this.setVisible(true);
    }

    /**
     * Same order as the window-close listener: remove, then save, then end the JVM. Nothing after
     * System.exit runs. A failed save keeps the game open and shows its error in the message label.
     */
    private void btnSpelAfsluitenActionPerformed(ActionEvent evt) {
        try {
            dc.verwijderBoerderij();
            dc.slaBoerderijOp();
            System.exit(0);
        } catch (IllegalStateException e) {
            // Writes into the shared message label, replacing any next-day message shown there.
            lblMeldingBijVolgendeDag.setText(e.getMessage());
        }
     }

    /**
     * Advances the game through the controller, shows the message it returns, then redraws the
     * day, budget and grid; the refresh must come after gaNaarVolgendeDag so it reads the new
     * state.
     */
    private void btnVolgendeDagActionPerformed(ActionEvent evt) {
          String meldingBijVolgendeDag=dc.gaNaarVolgendeDag();
          lblMeldingBijVolgendeDag.setText(meldingBijVolgendeDag);
          schermenRefreshen();
    }

	/**
	 * Each of the sixteen handlers passes its own digits as x, y, matching the
	 * toonBoerderijDeelVeld call for the same button; changing one pair without the other makes
	 * that button open the choices of a different cell.
	 */
	private void btnVeld00ActionPerformed(ActionEvent evt) {
		gekliktOpVeld(0,0);
	}
	private void btnVeld10ActionPerformed(ActionEvent evt) {
	    gekliktOpVeld(1,0);
	}
	private void btnVeld20ActionPerformed(ActionEvent evt) {
	    gekliktOpVeld(2,0);
	}
	private void btnVeld30ActionPerformed(ActionEvent evt) {
	    gekliktOpVeld(3,0);
	}
	private void btnVeld01ActionPerformed(ActionEvent evt) {
		gekliktOpVeld(0,1);
	}
	private void btnVeld11ActionPerformed(ActionEvent evt) {
	    gekliktOpVeld(1,1);
	}
	private void btnVeld21ActionPerformed(ActionEvent evt) {
	    gekliktOpVeld(2,1);
	}
	private void btnVeld31ActionPerformed(ActionEvent evt) {
	    gekliktOpVeld(3,1);
	}
	private void btnVeld02ActionPerformed(ActionEvent evt) {
		gekliktOpVeld(0,2);
	}
	private void btnVeld12ActionPerformed(ActionEvent evt) {
	    gekliktOpVeld(1,2);
	}
	private void btnVeld22ActionPerformed(ActionEvent evt) {
	    gekliktOpVeld(2,2);
	}
	private void btnVeld32ActionPerformed(ActionEvent evt) {
	    gekliktOpVeld(3,2);
	}
	private void btnVeld03ActionPerformed(ActionEvent evt) {
		gekliktOpVeld(0,3);
	}
	private void btnVeld13ActionPerformed(ActionEvent evt) {
	    gekliktOpVeld(1,3);
	}
	private void btnVeld23ActionPerformed(ActionEvent evt) {
	    gekliktOpVeld(2,3);
	}
	/**
	 * Bottom-right cell: column 3, row 3, drawn at x 754, y 227.
	 */
	private void btnVeld33ActionPerformed(ActionEvent evt) {
	    gekliktOpVeld(3,3);
	}
	

}
