/*
 * Shows a fixed-size dialog for the farm field at x,y whose text and outcome depend on
 * verwerkingscode. startScherm fills the text area from the NorrotecController or the language
 * bundle, and for some codes hides the list. The combo box records which option the user picks,
 * and btnDoorgaanActionPerformed turns the code plus that index into controller calls before
 * handing back to a BoerderijJFrame. A controller IllegalArgumentException keeps the dialog on
 * screen, shows its message and reveals the cancel button, which returns to the farm screen
 * without further calls.
 */
package gui;

import norrotec.NorrotecController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.WindowConstants;

import ui.Talen;

public class KeuzesVeldNaKeuzeJFrame extends JFrame {

    /**
     * Shared game controller; every domain call goes through it, and it is passed unchanged to
     * each BoerderijJFrame this dialog opens.
     */
    private NorrotecController dc;
    /**
     * Loaded once from the bundle name Talen currently reports, so all button and prompt texts
     * follow the language chosen before this dialog was created.
     */
    private ResourceBundle rb;
    /**
     * Combo box entries, in the order that the index-based branches of btnDoorgaanActionPerformed
     * expect; for code 4, position 0 must match "aardappelen" and position 10 "sojabonen".
     */
    private String[] keuzes;
    /**
     * Holds the combo box selection; as an int field it starts at 0, so pressing continue without
     * touching the list acts on the first option.
     */
    private int indexKeuzeUitLijst;
    /**
     * Assigns every input before initGUI, which reads keuzes and rb, and calls startScherm only
     * afterwards because it writes into the widgets that initGUI creates.
     */
    public KeuzesVeldNaKeuzeJFrame(NorrotecController dc, String[] keuzes, int verwerkingscode, int x, int y) {
        super("Boerderijgame - Keuzes veld (2)");
        this.dc = dc;
        this.keuzes = keuzes;
        this.verwerkingscode = verwerkingscode;
        this.x = x;
        this.y = y;
        rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
        initGUI();
        startScherm();
    }
    private JButton btnAnnuleren;
    private JTextArea jTextArea1;
    private JScrollPane jScrollPane1;
    /**
     * Selects both the initial text in startScherm and the branch taken on continue; values 1 to 9
     * are handled, and any other value leaves the placeholder text and makes continue do nothing.
     */
    private int verwerkingscode;
    private JButton btnDoorgaan;
    private JComboBox cmbKeuzes;
    /**
     * Field coordinates, passed unchanged to every field-selecting NorrotecController call.
     */
    private int x;
    private int y;

    /**
     * Places widgets with absolute bounds on a null layout, so the fixed 723 by 178 size set after
     * pack decides the window size, and setResizable(false) keeps those bounds matching the
     * window.
     */
    private void initGUI() {
        try {
            this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            this.pack();
            this.setResizable(false);
            this.setSize(723, 178);
            // A null argument centers the window on the screen.
            this.setLocationRelativeTo(null);
            getContentPane().setLayout(null);
            // The model lists keuzes in array order, so combo index i is keuzes[i], which is what
            // the index checks on continue rely on.
            ComboBoxModel cmbKeuzesModel = 
                    new DefaultComboBoxModel(
                            keuzes);
            cmbKeuzes = new JComboBox();
            getContentPane().add(cmbKeuzes);
            cmbKeuzes.setModel(cmbKeuzesModel);
            cmbKeuzes.setBounds(17, 98, 669, 23);
            // Swing fires this for both the deselected and the newly selected item; each call just
            // stores the current index, so the last value left is the new selection.
            cmbKeuzes.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent evt) {
                    cmbKeuzesItemStateChanged(evt);
                }
            });
            {
                btnDoorgaan = new JButton();
                getContentPane().add(btnDoorgaan);
                btnDoorgaan.setBounds(581, 12, 105, 23);
                btnDoorgaan.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent evt) {
                        btnDoorgaanActionPerformed(evt);
                    }
                });
                btnDoorgaan.setText(rb.getString("doorgaan"));
            }
            {
                jScrollPane1 = new JScrollPane();
                getContentPane().add(jScrollPane1);
                jScrollPane1.setBounds(17, 5, 552, 81);
                jScrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
                {
                    jTextArea1 = new JTextArea();
                    jScrollPane1.setViewportView(jTextArea1);
                    // Placeholder text, replaced by startScherm for codes 1 to 9.
                    jTextArea1.setText("jTextArea1");
                }
            }
            {
                btnAnnuleren = new JButton();
                getContentPane().add(btnAnnuleren);
                btnAnnuleren.setBounds(581, 52, 105, 22);
                // Hidden until a controller call on continue throws IllegalArgumentException; only
                // then can the user back out through it.
                btnAnnuleren.setVisible(false);
                btnAnnuleren.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent evt) {
                        btnAnnulerenActionPerformed(evt);
                    }
                });
                btnAnnuleren.setText(rb.getString("annuleer"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Sets the dialog's initial text per verwerkingscode. Codes 1 and 7 only show information and
     * hide the list; the others keep the list visible so a choice can be made on continue.
     */
    private void startScherm(){
        switch (verwerkingscode) {
            case 1:
                    jTextArea1.setText(dc.selecteerVeldVoorDetails(x, y));
                    jTextArea1.setVisible(true);
                    cmbKeuzes.setVisible(false);
                break;
            case 2:
                    jTextArea1.setText(rb.getString("keuze_mogelijkheid"));
                    jTextArea1.setVisible(true);
                break;
            case 3:
                // Only the text before the first newline is shown; for example, a controller
                // string "A\nB" displays "A" beneath the prompt, separated from it by two blank
                // lines. A string without a newline is shown whole.
                String[] delenAllekeuzes = dc.toonMogelijkhedenFabrieken().split("\n");
                String keuzesVolgendeStap = delenAllekeuzes[0];
                jTextArea1.setText(String.format("%s\n\n\n%s", rb.getString("keuze_mogelijkheid"), keuzesVolgendeStap));
                jTextArea1.setVisible(true);
                break;
            case 4:
                // Same first-line-only handling as code 3, applied to the seed options.
                delenAllekeuzes = dc.toonMogelijkhedenZaden().split("\n");
                keuzesVolgendeStap = delenAllekeuzes[0];
                jTextArea1.setText(String.format("%s\n\n\n%s", rb.getString("keuze_mogelijkheid"), keuzesVolgendeStap));
                jTextArea1.setVisible(true);
                break;
            case 5:
                    // The field is selected for sale as soon as the dialog opens, so that
                    // selection is made before verkoopVeldProductVerkopen can be called on
                    // continue, and verkoopProductInfoVanVeld is read after it.
                    dc.selecteerVeldProductVerkopen(x, y);
                    jTextArea1.setText(String.format("%s\n\n%s", dc.verkoopProductInfoVanVeld(), rb.getString("keuze_verkoopbevestiging")));
                break;
            case 6:
                    jTextArea1.setText(rb.getString("keuze_naarschuurbevestiging"));
                break;
            case 7:
                    jTextArea1.setText(dc.toonSchuuropslag());
                    jTextArea1.setVisible(true);
                    cmbKeuzes.setVisible(false);
                break;
            case 8:
                    jTextArea1.setText(rb.getString("keuze_productiestarten"));
                    jTextArea1.setVisible(true);
                break;
            case 9:
                    jTextArea1.setText(rb.getString("keuze_bestrijdenpestbevestiging"));
                    jTextArea1.setVisible(true);
                break;
            default:
                break;
        }
    }
    
    /**
     * Every path that succeeds hides this frame (it is not disposed) and opens a new
     * BoerderijJFrame on the same NorrotecController.
     */
    private void btnDoorgaanActionPerformed(ActionEvent evt) {
        // Maps verwerkingscode and the stored list index to controller calls. In branches whose
        // calls sit inside try, an IllegalArgumentException leaves the dialog open with the
        // message and the cancel button. Codes 1, 5, 6 and 7 hide the dialog first and catch
        // nothing.
        switch (verwerkingscode) {
            case 1: {
                    setVisible(false);
                    BoerderijJFrame schermboerderij = new BoerderijJFrame(dc);
                    schermboerderij.setVisible(true);
                break;
            }
            case 2:
                // Indexes 0 to 3 map to kiesMogelijkheid with "kippen", "koeien", "ploegen" and
                // "schuur". Each branch calls selecteerVeld(x, y) first, and the screen switch
                // happens only after both calls return. Any other index does nothing and leaves
                // the dialog open.
                switch (indexKeuzeUitLijst) {
                    case 0:
                            try {
                                dc.selecteerVeld(x, y);
                                dc.kiesMogelijkheid("kippen");
                                setVisible(false);
                                BoerderijJFrame schermboerderij = new BoerderijJFrame(dc);
                                schermboerderij.setVisible(true);
                            } catch (IllegalArgumentException ie) {
                                btnAnnuleren.setVisible(true);
                                jTextArea1.setText(String.format("%s\n%s", ie.getMessage(), rb.getString("annuleren")));
                            }
                        break;
                    case 1:
                            try {
                                dc.selecteerVeld(x, y);
                                dc.kiesMogelijkheid("koeien");
                                setVisible(false);
                                BoerderijJFrame schermboerderij = new BoerderijJFrame(dc);
                                schermboerderij.setVisible(true);
                            } catch (IllegalArgumentException ie) {
                                btnAnnuleren.setVisible(true);
                                jTextArea1.setText(String.format("%s\n%s", ie.getMessage(), rb.getString("annuleren")));
                            }
                        break;
                    case 2:
                            try {
                                dc.selecteerVeld(x, y);
                                dc.kiesMogelijkheid("ploegen");
                                setVisible(false);
                                BoerderijJFrame schermboerderij = new BoerderijJFrame(dc);
                                schermboerderij.setVisible(true);
                            } catch (IllegalArgumentException ie) {
                                btnAnnuleren.setVisible(true);
                                jTextArea1.setText(String.format("%s\n%s", ie.getMessage(), rb.getString("annuleren")));
                            }
                        break;
                    case 3:
                            try {
                                dc.selecteerVeld(x, y);
                                dc.kiesMogelijkheid("schuur");
                                setVisible(false);
                                BoerderijJFrame schermboerderij = new BoerderijJFrame(dc);
                                schermboerderij.setVisible(true);
                            } catch (IllegalArgumentException ie) {
                                btnAnnuleren.setVisible(true);
                                jTextArea1.setText(String.format("%s\n%s", ie.getMessage(), rb.getString("annuleren")));
                            }
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                    try {
                        dc.selecteerVeldVoorBouwFabriek(x, y);
                        // The combo index is 0-based and is passed plus one: the first entry
                        // (index 0) sends 1, and the third (index 2) sends 3.
                        dc.kiesMogelijkheidFabriek(indexKeuzeUitLijst + 1);
                        setVisible(false);
                        BoerderijJFrame schermboerderij = new BoerderijJFrame(dc);
                        schermboerderij.setVisible(true);
                    } catch (IllegalArgumentException ie) {
                        btnAnnuleren.setVisible(true);
                        jTextArea1.setText(String.format("%s\n%s", ie.getMessage(), rb.getString("annuleren")));
                    }
                break;
            case 4:
                // Indexes 0 to 10 map in order to the seed names from "aardappelen" to
                // "sojabonen", each called after selecteerBeploegdVeld(x, y); for example, index 3
                // sends "mais". An index above 10 falls to default, and the dialog stays open
                // without any call.
                switch (indexKeuzeUitLijst) {
                    case 0:
                            try {
                                dc.selecteerBeploegdVeld(x, y);
                                dc.kiesMogelijkheidZaden("aardappelen");
                                setVisible(false);
                                BoerderijJFrame schermboerderij = new BoerderijJFrame(dc);
                                schermboerderij.setVisible(true);
                            } catch (IllegalArgumentException ie) {
                                btnAnnuleren.setVisible(true);
                                jTextArea1.setText(String.format("%s\n%s", ie.getMessage(), rb.getString("annuleren")));
                            }
                        break;
                    case 1:
                            try {
                                dc.selecteerBeploegdVeld(x, y);
                                dc.kiesMogelijkheidZaden("wortelen");
                                setVisible(false);
                                BoerderijJFrame schermboerderij = new BoerderijJFrame(dc);
                                schermboerderij.setVisible(true);
                            } catch (IllegalArgumentException ie) {
                                btnAnnuleren.setVisible(true);
                                jTextArea1.setText(String.format("%s\n%s", ie.getMessage(), rb.getString("annuleren")));
                            }
                        break;
                    case 2:
                            try {
                                dc.selecteerBeploegdVeld(x, y);
                                dc.kiesMogelijkheidZaden("tarwe");
                                setVisible(false);
                                BoerderijJFrame schermboerderij = new BoerderijJFrame(dc);
                                schermboerderij.setVisible(true);
                            } catch (IllegalArgumentException ie) {
                                btnAnnuleren.setVisible(true);
                                jTextArea1.setText(String.format("%s\n%s", ie.getMessage(), rb.getString("annuleren")));
                            }
                        break;
                    case 3:
                            try {
                                dc.selecteerBeploegdVeld(x, y);
                                dc.kiesMogelijkheidZaden("mais");
                                setVisible(false);
                                BoerderijJFrame schermboerderij = new BoerderijJFrame(dc);
                                schermboerderij.setVisible(true);
                            } catch (IllegalArgumentException ie) {
                                btnAnnuleren.setVisible(true);
                                jTextArea1.setText(String.format("%s\n%s", ie.getMessage(), rb.getString("annuleren")));
                            }
                        break;
                    case 4:
                            try {
                                dc.selecteerBeploegdVeld(x, y);
                                dc.kiesMogelijkheidZaden("druiven");
                                setVisible(false);
                                BoerderijJFrame schermboerderij = new BoerderijJFrame(dc);
                                schermboerderij.setVisible(true);
                            } catch (IllegalArgumentException ie) {
                                btnAnnuleren.setVisible(true);
                                jTextArea1.setText(String.format("%s\n%s", ie.getMessage(), rb.getString("annuleren")));
                            }
                        break;
                    case 5:
                            try {
                                dc.selecteerBeploegdVeld(x, y);
                                dc.kiesMogelijkheidZaden("salade");
                                setVisible(false);
                                BoerderijJFrame schermboerderij = new BoerderijJFrame(dc);
                                schermboerderij.setVisible(true);
                            } catch (IllegalArgumentException ie) {
                                btnAnnuleren.setVisible(true);
                                jTextArea1.setText(String.format("%s\n%s", ie.getMessage(), rb.getString("annuleren")));
                            }
                        break;
                    case 6:
                            try {
                                dc.selecteerBeploegdVeld(x, y);
                                dc.kiesMogelijkheidZaden("tomaten");
                                setVisible(false);
                                BoerderijJFrame schermboerderij = new BoerderijJFrame(dc);
                                schermboerderij.setVisible(true);
                            } catch (IllegalArgumentException ie) {
                                btnAnnuleren.setVisible(true);
                                jTextArea1.setText(String.format("%s\n%s", ie.getMessage(), rb.getString("annuleren")));
                            }
                        break;
                    case 7:
                            try {
                                dc.selecteerBeploegdVeld(x, y);
                                dc.kiesMogelijkheidZaden("aardbeien");
                                setVisible(false);
                                BoerderijJFrame schermboerderij = new BoerderijJFrame(dc);
                                schermboerderij.setVisible(true);
                            } catch (IllegalArgumentException ie) {
                                btnAnnuleren.setVisible(true);
                                jTextArea1.setText(String.format("%s\n%s", ie.getMessage(), rb.getString("annuleren")));
                            }
                        break;
                    case 8:
                            try {
                                dc.selecteerBeploegdVeld(x, y);
                                dc.kiesMogelijkheidZaden("frambozen");
                                setVisible(false);
                                BoerderijJFrame schermboerderij = new BoerderijJFrame(dc);
                                schermboerderij.setVisible(true);
                            } catch (IllegalArgumentException ie) {
                                btnAnnuleren.setVisible(true);
                                jTextArea1.setText(String.format("%s\n%s", ie.getMessage(), rb.getString("annuleren")));
                            }
                        break;
                    case 9:
                            try {
                                dc.selecteerBeploegdVeld(x, y);
                                dc.kiesMogelijkheidZaden("cacaobonen");
                                setVisible(false);
                                BoerderijJFrame schermboerderij = new BoerderijJFrame(dc);
                                schermboerderij.setVisible(true);
                            } catch (IllegalArgumentException ie) {
                                btnAnnuleren.setVisible(true);
                                jTextArea1.setText(String.format("%s\n%s", ie.getMessage(), rb.getString("annuleren")));
                            }
                        break;
                    case 10:
                            try {
                                dc.selecteerBeploegdVeld(x, y);
                                dc.kiesMogelijkheidZaden("sojabonen");
                                setVisible(false);
                                BoerderijJFrame schermboerderij = new BoerderijJFrame(dc);
                                schermboerderij.setVisible(true);
                            } catch (IllegalArgumentException ie) {
                                btnAnnuleren.setVisible(true);
                                jTextArea1.setText(String.format("%s\n%s", ie.getMessage(), rb.getString("annuleren")));
                            }
                        break;
                    default:
                        break;
                }
                break;
            case 5:
                    // The dialog is hidden before the sale. Only index 0 calls
                    // verkoopVeldProductVerkopen; any other index returns to the farm screen with
                    // no sale call.
                    setVisible(false);
                    if (indexKeuzeUitLijst == 0) {
                        dc.verkoopVeldProductVerkopen();
                    }
                    BoerderijJFrame schermboerderij = new BoerderijJFrame(dc);
                    schermboerderij.setVisible(true);
                break;
            case 6:
                    setVisible(false);
                    // Only index 0 calls selecteerProductVoorSchuur for the field; other choices
                    // just return to the farm screen.
                    if (indexKeuzeUitLijst == 0) {
                        dc.selecteerProductVoorSchuur(x, y);
                    }
                    schermboerderij = new BoerderijJFrame(dc);
                    schermboerderij.setVisible(true);
                break;
            case 7:
                    // Code 7 only displays the storage contents, so continue just returns to the
                    // farm screen.
                    setVisible(false);
                    schermboerderij= new BoerderijJFrame(dc);
                    schermboerderij.setVisible(true);
                break;
            case 8:
                    try {
                        // Only the first option starts the production. Any other choice returns
                        // without a domain call. A refused start keeps the dialog open with the
                        // message.
                        if (indexKeuzeUitLijst == 0) {
                            dc.startProductieFabriek(x, y);
                        }
                        setVisible(false);
                        schermboerderij = new BoerderijJFrame(dc);
                        schermboerderij.setVisible(true);
                    } catch (IllegalArgumentException ie) {
                        btnAnnuleren.setVisible(true);
                        jTextArea1.setText(String.format("%s\n%s", ie.getMessage(), rb.getString("annuleren")));
                    }
                break;
            case 9:
                    try {
                        // Only index 0 calls selecteerVeldMetPest; a rejection keeps the dialog
                        // open with the message, as in code 8.
                        if (indexKeuzeUitLijst == 0) {
                            dc.selecteerVeldMetPest(x, y);
                        }
                        setVisible(false);
                        schermboerderij= new BoerderijJFrame(dc);
                        schermboerderij.setVisible(true);
                    } catch (IllegalArgumentException ie) {
                        btnAnnuleren.setVisible(true);
                        jTextArea1.setText(String.format("%s\n%s", ie.getMessage(), rb.getString("annuleren")));
                    }
                
                break;
            default:
                break;
        }
    }

    /**
     * Runs on every selection change, keeping indexKeuzeUitLijst equal to the list's current index
     * for btnDoorgaanActionPerformed.
     */
    private void cmbKeuzesItemStateChanged(ItemEvent evt) {
        indexKeuzeUitLijst = cmbKeuzes.getSelectedIndex();
    }

    /**
     * Backs out after a refused action: hides this dialog without any controller call and reopens
     * the farm screen on the same controller.
     */
    private void btnAnnulerenActionPerformed(ActionEvent evt) {
        setVisible(false);
        BoerderijJFrame schermboerderij = new BoerderijJFrame(dc);
        schermboerderij.setVisible(true);
    }
}
