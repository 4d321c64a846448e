/*
 * Shows a list of options in a combo box. When the continue button is pressed, it hides itself and
 * opens a KeuzesVeldNaKeuzeJFrame whose options and screen number depend on the toestand id given
 * at construction and on the selected index. The combo box listener stores the index and the
 * button handler reads it. Some branches fill the next list from text returned by dc methods,
 * skipping its first line. When the opened frame is closed, this frame becomes visible again.
 */
package gui;

import norrotec.NorrotecController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;

import ui.Talen;

/**
 * De klasse die het keuzes-veld weergeeft met een specifieke view (gemaakt op
 * basis van de toestand)
 */
public class KeuzesVeldJFrame extends javax.swing.JFrame {

    private NorrotecController dc;
    private ResourceBundle rb;
    /**
     * The array becomes the combo box model directly, so indexKeuzeUitLijst refers to positions in
     * it.
     */
    private String[] keuzes;
    private int idToestand;
    /**
     * Starts at 0 and changes only when the selection changes. A DefaultComboBoxModel built from a
     * non-empty array selects its first item, so 0 already matches the shown selection if the user
     * presses continue without choosing.
     */
    private int indexKeuzeUitLijst;
    private JButton btnDoorgaan;
    private JComboBox cmbKeuzesVeld;
    /**
     * x and y are only stored and passed unchanged to each KeuzesVeldNaKeuzeJFrame.
     */
    private int x;
    private int y;
    /**
     * Holds the follow-up frame while it is open; its close listener sets it back to null.
     */
    private KeuzesVeldNaKeuzeJFrame schermkeuzesveldNaKeuze;

    /**
     * De constructor van deze klasse.
     * @param dc
     * @param keuzes
     * @param idToestand
     * @param x
     * @param y
     */
    public KeuzesVeldJFrame(NorrotecController dc, String[] keuzes, int idToestand, int x, int y) {
        super("Boerderijgame - Keuzes veld");
        this.dc = dc;
        this.keuzes = keuzes;
        this.idToestand = idToestand;
        this.x = x;
        this.y = y;
        rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
        initGUI();
    }

    private void initGUI() {
        try {
            setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            this.setResizable(false);
            getContentPane().setLayout(null);
            {
                ComboBoxModel cmbKeuzesVeldModel
                        = new DefaultComboBoxModel<String>(keuzes);
                cmbKeuzesVeld = new JComboBox<String>();
                getContentPane().add(cmbKeuzesVeld);
                cmbKeuzesVeld.setModel(cmbKeuzesVeldModel);
                cmbKeuzesVeld.setBounds(12, 18, 414, 23);
                // JComboBox fires this for both the deselected and the selected item. Each call
                // reads getSelectedIndex after the model has changed, so the stored index always
                // ends at the new selection.
                cmbKeuzesVeld.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent evt) {
                        cmbKeuzesVeldItemStateChanged(evt);
                    }
                });
            }
            {
                btnDoorgaan = new JButton();
                getContentPane().add(btnDoorgaan);
                btnDoorgaan.setBounds(438, 18, 92, 23);
                btnDoorgaan.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent evt) {
                        btnDoorgaanActionPerformed(evt);
                    }
                });
                btnDoorgaan.setText(rb.getString("doorgaan"));
            }

            pack();
            this.setSize(557, 103);
            setLocationRelativeTo(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cmbKeuzesVeldItemStateChanged(ItemEvent evt) {
        indexKeuzeUitLijst = cmbKeuzesVeld.getSelectedIndex();
    }

    private void btnDoorgaanActionPerformed(ActionEvent evt) {
        // Every case hides this frame before opening the next one, and index 0 always leads to
        // screen 1 with a single continue option. Other indices map as follows: from 4 to 7, from
        // 8 to 9 with yes/no, from 11 to 8 with yes/no, and from 9 to 5 for index 1, otherwise 6.
        // Any id not listed falls to the default and goes to screen 1.
        switch (idToestand) {
            case 4:
                setVisible(false);
                if (indexKeuzeUitLijst == 0) {
                    String[] keuzesVolgendeStap = {rb.getString("doorgaan")};
                    nextSchermWeergeven(dc, keuzesVolgendeStap, 1, x, y);
                } else {
                    String[] keuzesVolgendeStap = {rb.getString("doorgaan")};
                    nextSchermWeergeven(dc, keuzesVolgendeStap, 7, x, y);
                }
                break;
            case 6:
                setVisible(false);
                if (indexKeuzeUitLijst == 0) {
                    String[] keuzesVolgendeStap = {rb.getString("doorgaan")};
                    nextSchermWeergeven(dc, keuzesVolgendeStap, 1, x, y);
                } else if (indexKeuzeUitLijst == 1) {
                    // The four slots take lines two to five of toonMogelijkheden. For a returned
                    // text "T\nA\nB\nC\nD", the title T is dropped and the array becomes {A, B, C,
                    // D}. If fewer lines come back, the trailing slots stay null.
                    String[] keuzesVolgendeStap = new String[4];
                    int i = 0;
                    String[] delenAllekeuzes = dc.toonMogelijkheden().split("\n");
                    // de eerste regel is de titel en wordt overgeslagen
                    for (String deeltje : delenAllekeuzes) {
                        // Line i goes into slot i - 1, so the counter decides the position.
                        // String.format("%s", deeltje) yields the same text.
                        if (i != 0) {
                            keuzesVolgendeStap[i - 1] = String.format("%s", deeltje);
                        }
                        i++;
                    }
                    nextSchermWeergeven(dc, keuzesVolgendeStap, 2, x, y);
                } else {
                    // Same scheme as above with nine slots, filled from the lines after the first
                    // of toonMogelijkhedenFabrieken.
                    String[] keuzesVolgendeStap = new String[9];
                    int i = 0;
                    String[] delenAllekeuzes = dc.toonMogelijkhedenFabrieken().split("\n");
                    for (String deeltje : delenAllekeuzes) {
                        if (i != 0) {
                            keuzesVolgendeStap[i - 1] = String.format("%s", deeltje);
                        }
                        i++;
                    }
                    nextSchermWeergeven(dc, keuzesVolgendeStap, 3, x, y);
                }
                break;
            case 7:
                setVisible(false);
                if (indexKeuzeUitLijst == 0) {
                    String[] keuzesVolgendeStap = {rb.getString("doorgaan")};
                    nextSchermWeergeven(dc, keuzesVolgendeStap, 1, x, y);
                } else {
                    // Same scheme again with eleven slots, filled from toonMogelijkhedenZaden.
                    String[] keuzesVolgendeStap = new String[11];
                    int i = 0;
                    String[] delenAllekeuzes = dc.toonMogelijkhedenZaden().split("\n");
                    for (String deeltje : delenAllekeuzes) {
                        if (i != 0) {
                            keuzesVolgendeStap[i - 1] = String.format("%s", deeltje);
                        }
                        i++;
                    }
                    nextSchermWeergeven(dc, keuzesVolgendeStap, 4, x, y);
                }
                break;
            case 8:
                setVisible(false);
                if (indexKeuzeUitLijst == 0) {
                    String[] keuzesVolgendeStap = {rb.getString("doorgaan")};
                    nextSchermWeergeven(dc, keuzesVolgendeStap, 1, x, y);
                } else {
                    String[] keuzesVolgendeStap = {rb.getString("keuze_ja"), rb.getString("keuze_nee")};
                    nextSchermWeergeven(dc, keuzesVolgendeStap, 9, x, y);
                }
                break;
            case 9:
                setVisible(false);
                if (indexKeuzeUitLijst == 0) {
                    String[] keuzesVolgendeStap = {rb.getString("doorgaan")};
                    nextSchermWeergeven(dc, keuzesVolgendeStap, 1, x, y);
                } else if (indexKeuzeUitLijst == 1) {
                    String[] keuzesVolgendeStap = {rb.getString("keuze_ja"), rb.getString("keuze_nee")};
                    nextSchermWeergeven(dc, keuzesVolgendeStap, 5, x, y);
                } else {
                    String[] keuzesVolgendeStap = {rb.getString("keuze_ja"), rb.getString("keuze_nee")};
                    nextSchermWeergeven(dc, keuzesVolgendeStap, 6, x, y);
                }
                break;
            case 11:
                setVisible(false);
                if (indexKeuzeUitLijst == 0) {
                    String[] keuzesVolgendeStap = {rb.getString("doorgaan")};
                    nextSchermWeergeven(dc, keuzesVolgendeStap, 1, x, y);
                } else {
                    String[] keuzesVolgendeStap = {rb.getString("keuze_ja"), rb.getString("keuze_nee")};
                    nextSchermWeergeven(dc, keuzesVolgendeStap, 8, x, y);
                }
                break;
            default:
                setVisible(false);
                String[] keuzesVolgendeStap = {rb.getString("doorgaan")};
                nextSchermWeergeven(dc, keuzesVolgendeStap, 1, x, y);
                break;
        }
    }

    /**
     * The parameters shadow the fields of the same names, and every caller passes those fields, so
     * the values match. windowClosed fires only when the follow-up frame is disposed, not when it
     * is merely hidden. The listener is added before setVisible so the close is always caught.
     */
    private void nextSchermWeergeven(NorrotecController dc, String[] keuzesVolgendeStap, int nextscherm, int x, int y) {
        schermkeuzesveldNaKeuze = new KeuzesVeldNaKeuzeJFrame(dc, keuzesVolgendeStap, nextscherm, x, y);
        schermkeuzesveldNaKeuze.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                schermWeergeven();
                schermkeuzesveldNaKeuze = null;
            }
        });
        schermkeuzesveldNaKeuze.setVisible(true);
    }

    private void schermWeergeven() {
        // Shows this frame again with the same toestand id and options, so the user can make
        // another choice.
        this.setEnabled(true);
        this.setVisible(true);
    }

}
