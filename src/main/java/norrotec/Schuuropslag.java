/*
 * Holds a farm barn's stock as 22 separate integer counts, one per good, and moves them between
 * persistence, an int array and translated text. It extends Toestand, so building one first looks
 * up the state name. The constructor then reads every count from the RenriraController singleton
 * by id. Each count goes through setAantalInSchuur, which maps the id to its setter.
 * maakAantallenArray copies the counts into one shared array at id minus one, and toonSchuuropslag
 * builds a multi-line listing with labels from the ResourceBundle picked by the current language
 * choice.
 */
package norrotec;

import java.util.ResourceBundle;

import renrira.RenriraController;

import ui.Talen;

/**
 * Barn stock of one farm, with one count per good and ids 1 to 22. The field order, the
 * switch in setAantalInSchuur, the array indexes and the lines in toonSchuuropslag all follow this
 * same id order, so a new good must be added in all four places.
 */
public class Schuuropslag extends Toestand{

    /**
     * Every count starts at zero and stays so only until the constructor overwrites it with the
     * stored value.
     */
    private int aantalAardappelen=0;
    private int aantalWortelen=0;
    private int aantalTarwe=0;
    private int aantalMais=0;
    private int aantalDruiven=0;
    private int aantalSalade=0;
    private int aantalTomaten=0;
    private int aantalAardbeien=0;
    private int aantalFrambozen=0;
    private int aantalCacaobonen=0;
    private int aantalSojabonen=0;
    private int aantalMandeieren=0;
    private int aantalKanmelk=0;
    private int aantalBoter=0;
    private int aantalKaas=0;
    private int aantalMeel=0;
    private int aantalFruitsap=0;
    private int aantalSaladegerecht=0;
    private int aantalMaisolie=0;
    private int aantalChocolade=0;
    private int aantalBrood=0;
    private int aantalTruffels=0;
    /**
     * Reused buffer with one slot per good, at index id minus one; only maakAantallenArray fills
     * it, so it reads all zeros before the first call.
     */
    private int[] aantallenArray = new int[22];

    /**
     * The superclass call already fetches the state name from persistence through setId. The loop
     * then reads each of the 22 stored counts of the farm's barn, which stands on field x, y.
     */
    public Schuuropslag(int toestandsID, int x, int y) {
        // Runs before any count is loaded, so the name lookup done through setId always happens
        // first.
        super(toestandsID);

        RenriraController renriraController = RenriraController.getInstance();

        // Bounds are inclusive and match the switch cases exactly: id 1 lands in aardappelen and
        // id 22 in truffels.
        for (int i=1; i<=22;i++){
            // Each id is asked for separately with the same x and y, so loading one barn costs 22
            // controller calls.
            int aantal = renriraController.getAantalInSchuur(i, x, y);
            setAantalInSchuur(i, aantal);

        }




    }
    /**
     * Copies each count to index id minus one, so aardappelen (id 1) goes to 0 and truffels (id
     * 22) to 21. It returns the field itself, not a new array. Every call overwrites the same 22
     * slots, and a caller holding an earlier result sees the new values. Writes made through the
     * returned array do not reach the count fields.
     */
    public int[] maakAantallenArray() {
        aantallenArray[0] = getAantalAardappelen();
        aantallenArray[1] = getAantalWortelen();
        aantallenArray[2] = getAantalTarwe();
        aantallenArray[3] = getAantalMais();
        aantallenArray[4] = getAantalDruiven();

        aantallenArray[5] = getAantalSalade();
        aantallenArray[6] = getAantalTomaten();
        aantallenArray[7] = getAantalAardbeien();
        aantallenArray[8] = getAantalFrambozen();
        aantallenArray[9] = getAantalCacaobonen();

        aantallenArray[10] = getAantalSojabonen();
        aantallenArray[11] = getAantalMandeieren();
        aantallenArray[12] = getAantalKanmelk();
        aantallenArray[13] = getAantalBoter();
        aantallenArray[14] = getAantalKaas();

        aantallenArray[15] = getAantalMeel();
        aantallenArray[16] = getAantalFruitsap();
        aantallenArray[17] = getAantalSaladegerecht();
        aantallenArray[18] = getAantalMaisolie();
        aantallenArray[19] = getAantalChocolade();

        aantallenArray[20] = getAantalBrood();
        aantallenArray[21] = getAantalTruffels();

        return aantallenArray;
    }


    /**
     * Routes a count to the field for its id. An id outside 1 to 22 matches no case and is ignored
     * without error, leaving every count as it was.
     */
    public void setAantalInSchuur(int id, int aantal) {
        switch (id){
            case 1:
                setAantalAardappelen(aantal);
                break;
            case 2:
                setAantalWortelen(aantal);
                break;
            case 3:
                setAantalTarwe(aantal);
                break;
            case 4:
                setAantalMais(aantal);
                break;
            case 5:
                setAantalDruiven(aantal);
                break;
            case 6:
                setAantalSalade(aantal);
                break;
            case 7:
                setAantalTomaten(aantal);
                break;
            case 8:
                setAantalAardbeien(aantal);
                break;
            case 9:
                setAantalFrambozen(aantal);
                break;
            case 10:
                setAantalCacaobonen(aantal);
                break;
            case 11:
                setAantalSojabonen(aantal);
                break;
            case 12:
                setAantalMandeieren(aantal);
                break;
            case 13:
                setAantalKanmelk(aantal);
                break;
            case 14:
                setAantalBoter(aantal);
                break;
            case 15:
                setAantalKaas(aantal);
                break;
            case 16:
                setAantalMeel(aantal);
                break;
            case 17:
                setAantalFruitsap(aantal);
                break;
            case 18:
                setAantalSaladegerecht(aantal);
                break;
            case 19:
                setAantalMaisolie(aantal);
                break;
            case 20:
                setAantalChocolade(aantal);
                break;
            case 21:
                setAantalBrood(aantal);
                break;
            // Last case in the switch, so having no break here causes no fall-through.
            case 22:
                setAantalTruffels(aantal);

        }
    }

    public int getAantalAardappelen() {
        return aantalAardappelen;
    }

    /**
     * Like every setter in this class, stores the value as given with no range check, so a
     * negative count is kept unchanged.
     */
    public void setAantalAardappelen(int aantalAardappelen) {
        this.aantalAardappelen = aantalAardappelen;
    }

    public int getAantalWortelen() {
        return aantalWortelen;
    }

    public void setAantalWortelen(int aantalWortelen) {
        this.aantalWortelen = aantalWortelen;
    }

    public int getAantalTarwe() {
        return aantalTarwe;
    }

    public void setAantalTarwe(int aantalTarwe) {
        this.aantalTarwe = aantalTarwe;
    }

    public int getAantalMais() {
        return aantalMais;
    }

    public void setAantalMais(int aantalMais) {
        this.aantalMais = aantalMais;
    }

    public int getAantalDruiven() {
        return aantalDruiven;
    }

    public void setAantalDruiven(int aantalDruiven) {
        this.aantalDruiven = aantalDruiven;
    }

    public int getAantalSalade() {
        return aantalSalade;
    }

    public void setAantalSalade(int aantalSalade) {
        this.aantalSalade = aantalSalade;
    }

    public int getAantalTomaten() {
        return aantalTomaten;
    }

    public void setAantalTomaten(int aantalTomaten) {
        this.aantalTomaten = aantalTomaten;
    }

    public int getAantalAardbeien() {
        return aantalAardbeien;
    }

    public void setAantalAardbeien(int aantalAardbeien) {
        this.aantalAardbeien = aantalAardbeien;
    }

    public int getAantalFrambozen() {
        return aantalFrambozen;
    }

    public void setAantalFrambozen(int aantalFrambozen) {
        this.aantalFrambozen = aantalFrambozen;
    }

    public int getAantalCacaobonen() {
        return aantalCacaobonen;
    }

    public void setAantalCacaobonen(int aantalCacaobonen) {
        this.aantalCacaobonen = aantalCacaobonen;
    }

    public int getAantalSojabonen() {
        return aantalSojabonen;
    }

    public void setAantalSojabonen(int aantalSojabonen) {
        this.aantalSojabonen = aantalSojabonen;
    }

    public int getAantalMandeieren() {
        return aantalMandeieren;
    }

    public void setAantalMandeieren(int aantalMandeieren) {
        this.aantalMandeieren = aantalMandeieren;
    }

    public int getAantalKanmelk() {
        return aantalKanmelk;
    }

    public void setAantalKanmelk(int aantalKanmelk) {
        this.aantalKanmelk = aantalKanmelk;
    }

    public int getAantalBoter() {
        return aantalBoter;
    }

    public void setAantalBoter(int aantalBoter) {
        this.aantalBoter = aantalBoter;
    }

    public int getAantalKaas() {
        return aantalKaas;
    }

    public void setAantalKaas(int aantalKaas) {
        this.aantalKaas = aantalKaas;
    }

    public int getAantalMeel() {
        return aantalMeel;
    }

    public void setAantalMeel(int aantalMeel) {
        this.aantalMeel = aantalMeel;
    }

    public int getAantalFruitsap() {
        return aantalFruitsap;
    }

    public void setAantalFruitsap(int aantalFruitsap) {
        this.aantalFruitsap = aantalFruitsap;
    }

    public int getAantalSaladegerecht() {
        return aantalSaladegerecht;
    }

    public void setAantalSaladegerecht(int aantalSaladegerecht) {
        this.aantalSaladegerecht = aantalSaladegerecht;
    }

    public int getAantalMaisolie() {
        return aantalMaisolie;
    }

    public void setAantalMaisolie(int aantalMaisolie) {
        this.aantalMaisolie = aantalMaisolie;
    }

    public int getAantalChocolade() {
        return aantalChocolade;
    }

    public void setAantalChocolade(int aantalChocolade) {
        this.aantalChocolade = aantalChocolade;
    }

    public int getAantalBrood() {
        return aantalBrood;
    }

    public void setAantalBrood(int aantalBrood) {
        this.aantalBrood = aantalBrood;
    }

    public int getAantalTruffels() {
        return aantalTruffels;
    }

    public void setAantalTruffels(int aantalTruffels) {
        this.aantalTruffels = aantalTruffels;
    }

    /**
     * Builds a header line plus one line per good in id order, each as label, arrow, count and x.
     * A count of 3 for aardappelen gives the translated label followed by " -> 3x" and a newline.
     * The string is built by repeated concatenation.
     */
    public String toonSchuuropslag(){
        String uitkomstOpslag = "";

        // The bundle is chosen by the current language setting on each call, so the text follows a
        // language switch. ResourceBundle.getBundle throws MissingResourceException if no bundle
        // exists for that name, and getString does the same for a missing key.
        ResourceBundle rb = ResourceBundle.getBundle(Talen.getTaalkeuze());

        // The header uses the key schuur and ends with a colon. Each label key below must exist in
        // every language bundle, or the whole call fails.
        uitkomstOpslag+=(String.format("%s:\n", rb.getString("schuur")));
        uitkomstOpslag+=(String.format("%s -> %dx\n", rb.getString("aardappelen"), getAantalAardappelen()));
        uitkomstOpslag+=(String.format("%s -> %dx\n", rb.getString("wortelen"), getAantalWortelen()));
        uitkomstOpslag+=(String.format("%s -> %dx\n", rb.getString("tarwe"), getAantalTarwe()));
        uitkomstOpslag+=(String.format("%s -> %dx\n", rb.getString("mais"), getAantalMais()));
        uitkomstOpslag+=(String.format("%s -> %dx\n", rb.getString("druiven"), getAantalDruiven()));
        uitkomstOpslag+=(String.format("%s -> %dx\n", rb.getString("salade"), getAantalSalade()));
        uitkomstOpslag+=(String.format("%s -> %dx\n", rb.getString("tomaten"), getAantalTomaten()));
        uitkomstOpslag+=(String.format("%s -> %dx\n", rb.getString("aardbeien"), getAantalAardbeien()));
        uitkomstOpslag+=(String.format("%s -> %dx\n", rb.getString("frambozen"), getAantalFrambozen()));
        uitkomstOpslag+=(String.format("%s -> %dx\n", rb.getString("cacaobonen"), getAantalCacaobonen()));
        uitkomstOpslag+=(String.format("%s -> %dx\n", rb.getString("sojabonen"), getAantalSojabonen()));
        uitkomstOpslag+=(String.format("%s -> %dx\n", rb.getString("mandeieren"), getAantalMandeieren()));
        uitkomstOpslag+=(String.format("%s -> %dx\n", rb.getString("kanmelk"), getAantalKanmelk()));
        uitkomstOpslag+=(String.format("%s -> %dx\n", rb.getString("boter"), getAantalBoter()));
        uitkomstOpslag+=(String.format("%s -> %dx\n", rb.getString("kaas"), getAantalKaas()));
        uitkomstOpslag+=(String.format("%s -> %dx\n", rb.getString("meel"), getAantalMeel()));
        uitkomstOpslag+=(String.format("%s -> %dx\n", rb.getString("fruitsap"), getAantalFruitsap()));
        uitkomstOpslag+=(String.format("%s -> %dx\n", rb.getString("saladegerecht"), getAantalSaladegerecht()));
        uitkomstOpslag+=(String.format("%s -> %dx\n", rb.getString("maisolie"), getAantalMaisolie()));
        uitkomstOpslag+=(String.format("%s -> %dx\n", rb.getString("chocolade"), getAantalChocolade()));
        uitkomstOpslag+=(String.format("%s -> %dx\n", rb.getString("brood"), getAantalBrood()));
        // Truffels comes last, so the result always ends with a newline.
        uitkomstOpslag+=(String.format("%s -> %dx\n", rb.getString("truffels"), getAantalTruffels()));

        // The result always has 23 lines. With all counts at zero every line still appears,
        // showing 0x.
        return uitkomstOpslag;
    }
}
