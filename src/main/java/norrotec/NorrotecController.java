package norrotec;

import java.util.ResourceBundle;

import renrira.RenriraController;

import ui.Talen;

/**
 * Toegangspunt tot domeinlaag
 *
 */
public class NorrotecController {
    /**
     * b stays null until startBoederij runs; any method that reads b before that throws a
     * NullPointerException.
     */
    private Boerderij b;
    /**
     * Set by the selecteer methods and used by the kies methods; it stays null until a field is
     * selected.
     */
    private Veld geselecteerdVeld;

    /**
     * Procedure om met ontvangen keuze te kiezen tussen opstarten of een nieuwe
     * boerderij aan te maken.  Met procedure renriraController.laadToestanden worden
     * de toestanden uit de DB geladen voor de nieuwe boerderij.
     * @param keuze
     */
    public void startBoederij (int keuze, String gebruikersnaam) {
        RenriraController renriraController = RenriraController.getInstance();
        
        // Keuze 1 loads the existing farm of this user name; any other value creates a new farm.
        if (keuze == 1) {
            b = renriraController.opstartBoerderij(gebruikersnaam);
        }
        else {
            this.b = new Boerderij(gebruikersnaam);   
            // A new farm needs its states loaded from the database before they can be looked up by
            // name.
            renriraController.laadToestanden(b);         
            // The per-farm lookups, such as the stock a new barn reads, filter on this farm's id.
            renriraController.setIdBoerderij(b.getIdBoerderij());
        }                     
    }

    /**
     * Methode die gebruikersnaam controleert
     */
    public boolean isGebruikersnaamAlInGebruik (String gebruikersnaam) {
        RenriraController renriraController = RenriraController.getInstance();

        return renriraController.isGebruikersnaamAlInGebruik(gebruikersnaam);
    }

    /**
     * Methode die de boerderij met alle toestanden opslaat in de database
     */
    public void slaBoerderijOp () {
        RenriraController renriraController = RenriraController.getInstance();

        // The connection is closed right after saving, so this should be the last persistence call
        // of the session.
        renriraController.slaBoerderijOp(b);
        renriraController.closeConnection();
        
    }

    /**
     * Methode die de boerderij met alle toestanden verwijdert in de database
     */
    public void verwijderBoerderij () {
        RenriraController renriraController = RenriraController.getInstance();

        renriraController.verwijderBoerderij(b);
    }

    /**
     * Procedure om de boerderij op te vragen
     */
    public Boerderij getB() {
        return b;
    }

    public void setB(Boerderij b) {
        this.b = b;
    }

    /**
     * Procedure om budget op te vragen
     */
    public double toonBudget() {
        return b.getBudget();
    }

    /**
     * Procedure om dag op te vragen
     */
    public int toonDag() {
        return b.getDag();
    }

    /**
     * Methode die de piramide teruggeeft
     */
    public String toonBoerderij() {
        return b.toonBoerderij();
    }

    /**
     * Methode die een deel van de boerderij rond het gegeven veld teruggeeft
     */
    public String toonBoerderijDeelVeld(int x, int y) {
        return b.toonBoerderijDeelVeld(x, y);
    }

    /**
     * Methode die teruggeeft of er pest is
     */
    public String toonIsErPest () {
    	return b.toonIsErPest();
    }
    
    /**
     * Methode die boolean returned als er pest op dit veld is
     */
    public boolean isErPestOpDitVeld(int x, int y) {
    	return b.isErPestOpDitVeld(x, y);
    }

    /**
     * Methode die alle schuuropslag laat zien aan gebruiker
     */
    public String toonSchuuropslag () {
        return b.toonSchuuropslag();
    }
    
    /**
     * Methode die de mogelijke toestanden ophaalt
     * @return
     */
    public String toonMogelijkheden() {
        RenriraController renriraController = RenriraController.getInstance();
        return renriraController.toonMogelijkheden(b);
    }

    /**
     * Methode om de mogelijke zaden op te halen
     */
    public String toonMogelijkhedenZaden() {
        RenriraController renriraController = RenriraController.getInstance();
        return renriraController.toonMogelijkhedenZaden(b);
    }
    
    /**
     * Methode die de mogelijke fabrieken ophaalt
     * @return
     */
    public String toonMogelijkhedenFabrieken() {
        RenriraController renriraController = RenriraController.getInstance();
        return renriraController.toonMogelijkhedenFabrieken(b);
    }

    /**
     * Methode die ingegeven keuze overzet
     */
    public void kiesMogelijkheid(String keuze) {
        // The states are found by their Dutch names. A state missing from b leaves its variable
        // null, and choosing it then throws a NullPointerException.
        Toestand[] toestanden = b.geefToestanden();
        Toestand schuur = null;
        Toestand koeien = null;
        Toestand kippen = null;
        Toestand ploegen = null;

        for (int i = 0; i <= toestanden.length - 1; i++) {
            if(toestanden[i].getNaam().equals("schuur")) {
                schuur = toestanden[i];
            } else if(toestanden[i].getNaam().equals("koeien")) {
                koeien = toestanden[i];
            } else if(toestanden[i].getNaam().equals("kippen")) {
                kippen = toestanden[i];
            } else if(toestanden[i].getNaam().equals("ploegen")) {
                ploegen = toestanden[i];
            }
        } 
        
        // Koop toestandGrond zodat het geselecteerde veld een ander toestand krijgt
        
        if(keuze.equals("schuur") || keuze.equals("grange") || keuze.equals("barn")){
            if(b.isSchuurAanwezig() == false){
                if(b.controleerBudget(schuur.getOpstartKost()) == true){
                    geselecteerdVeld.veranderToestandInSchuur();
                }
            }
        } else if(keuze.equals("koeien") || keuze.equals("vaches") || keuze.equals("cows")){
            if(b.controleerBudget(koeien.getOpstartKost()) == true){ //als budget volstaat
                geselecteerdVeld.veranderToestandInKoeien(b.getDag()); 
            }
        } else if(keuze.equals("kippen") || keuze.equals("poules") || keuze.equals("chickens")){
            if(b.controleerBudget(kippen.getOpstartKost()) == true){
                geselecteerdVeld.veranderToestandInKippen(b.getDag()); 
            }
        } else if(keuze.equals("ploegen") || keuze.equals("labourer") || keuze.equals("plough")){
            if(b.controleerBudget(ploegen.getOpstartKost()) == true){
                geselecteerdVeld.veranderToestandInPloegen(b.getDag()); 
            }
        }
        else{
            // An unknown choice throws an error whose message comes from the resource bundle of
            // the chosen language.
            ResourceBundle rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
			throw new IllegalArgumentException(rb.getString("error_keuzebestaatniet"));
        }
    }
    
    /**
     * Methode die een ander zaad aanmaakt voor het geselecteerde veld
     * @param keuze
     */
    public void kiesMogelijkheidZaden(String keuze) {
        // The seeds are found by their Dutch names. A seed missing from b leaves its variable
        // null, and choosing it then throws a NullPointerException.
        Zaad[] zaden = b.geefZaden();
        Zaad aardappelen = null;
        Zaad wortelen = null;
        Zaad tarwe = null;
        Zaad mais = null;
        Zaad druiven = null;
        Zaad salade = null;
        Zaad tomaten = null;
        Zaad aardbeien = null;
        Zaad frambozen = null;
        Zaad cacaobonen = null;
        Zaad sojabonen = null;

        for (int i = 0; i <= zaden.length - 1; i++) {
            if(zaden[i].getNaam().equals("aardappelen")) {
                aardappelen = zaden[i];
            } else if(zaden[i].getNaam().equals("wortelen")) {
                wortelen = zaden[i];
            } else if(zaden[i].getNaam().equals("tarwe")) {
                tarwe = zaden[i];
            } else if(zaden[i].getNaam().equals("mais")) {
                mais = zaden[i];
            } else if(zaden[i].getNaam().equals("druiven")) {
                druiven = zaden[i];
            } else if(zaden[i].getNaam().equals("salade")) {
                salade = zaden[i];
            } else if(zaden[i].getNaam().equals("tomaten")) {
                tomaten = zaden[i];
            } else if(zaden[i].getNaam().equals("aardbeien")) {
                aardbeien = zaden[i];
            } else if(zaden[i].getNaam().equals("frambozen")) {
                frambozen = zaden[i];
            } else if(zaden[i].getNaam().equals("cacaobonen")) {
                cacaobonen = zaden[i];
            } else if(zaden[i].getNaam().equals("sojabonen")) {
                sojabonen = zaden[i];
            }
        }

        // Each branch passes a fixed seed id, from 1 for aardappelen up to 11 for sojabonen. These
        // numbers do not come from the Zaad objects found above, so a change in seed ids also
        // needs an edit here.
        if(keuze.equals("aardappelen") || keuze.equals("potatoes") || keuze.equals("pommes de terre")){   
            if(b.controleerBudget(aardappelen.getKostprijs()) == true) //als budget volstaat
                geselecteerdVeld.veranderToestandInBezaaid(b.getDag(), 1); // dag, idZaad
        }
        
        else if(keuze.equals("wortelen") || keuze.equals("carrots") || keuze.equals("carrotes")){
            if(b.controleerBudget(wortelen.getKostprijs()) == true) //als budget volstaat
                geselecteerdVeld.veranderToestandInBezaaid(b.getDag(), 2); // dag, idZaad
        }
        
        else if(keuze.equals("tarwe") || keuze.equals("wheat") || keuze.equals("blé")){
            if(b.controleerBudget(tarwe.getKostprijs()) == true) //als budget volstaat
                geselecteerdVeld.veranderToestandInBezaaid(b.getDag(), 3); // dag, idZaad
        }
        
        else if(keuze.equals("mais") || keuze.equals("corn") || keuze.equals("maïs")){    
            if(b.controleerBudget(mais.getKostprijs()) == true) //als budget volstaat
                geselecteerdVeld.veranderToestandInBezaaid(b.getDag(), 4); // dag, idZaad
        }
        
        else if(keuze.equals("druiven") || keuze.equals("grapes") || keuze.equals("raisins")){
            if(b.controleerBudget(druiven.getKostprijs()) == true) //als budget volstaat
                geselecteerdVeld.veranderToestandInBezaaid(b.getDag(), 5); // dag, idZaad
        }
        
        else if(keuze.equals("salade") || keuze.equals("salad") || keuze.equals("salade")){
            if(b.controleerBudget(salade.getKostprijs()) == true) //als budget volstaat
                geselecteerdVeld.veranderToestandInBezaaid(b.getDag(), 6); // dag, idZaad
        }
        
        else if(keuze.equals("tomaten") || keuze.equals("tomatoes") || keuze.equals("tomates")){
            if(b.controleerBudget(tomaten.getKostprijs()) == true) //als budget volstaat
                geselecteerdVeld.veranderToestandInBezaaid(b.getDag(), 7); // dag, idZaad
        }
        
        else if(keuze.equals("aardbeien") || keuze.equals("strawberries") || keuze.equals("fraises")){
            if(b.controleerBudget(aardbeien.getKostprijs()) == true) //als budget volstaat
                geselecteerdVeld.veranderToestandInBezaaid(b.getDag(), 8); // dag, idZaad
        }
        
        else if(keuze.equals("frambozen") || keuze.equals("raspberry") || keuze.equals("framboises")){
            if(b.controleerBudget(frambozen.getKostprijs()) == true) //als budget volstaat
                geselecteerdVeld.veranderToestandInBezaaid(b.getDag(), 9); // dag, idZaad
        }
        
        else if(keuze.equals("cacaobonen") || keuze.equals("cacao beans") || keuze.equals("fèves de cacao")){
            if(b.controleerBudget(cacaobonen.getKostprijs()) == true) //als budget volstaat
                geselecteerdVeld.veranderToestandInBezaaid(b.getDag(), 10); // dag, idZaad
        }
        
        else if(keuze.equals("sojabonen") || keuze.equals("soya beans") || keuze.equals("fèves de soja")){
            if(b.controleerBudget(sojabonen.getKostprijs()) == true) //als budget volstaat
                geselecteerdVeld.veranderToestandInBezaaid(b.getDag(), 11); // dag, idZaad
        }
        

        else{
            // An unknown seed throws an error whose message comes from the resource bundle of the
            // chosen language.
            ResourceBundle rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
			throw new IllegalArgumentException(rb.getString("error_keuzebestaatniet"));
        }        
    }

    /**
     * Methode die de gekozen fabriek aan het geselecteerde veld toekent als het budget volstaat
     */
    public void kiesMogelijkheidFabriek(int keuze) {
        // The price comes from the farm for factory keuze; the factory is placed only when
        // controleerBudget returns true.
        double kostprijs = b.kostprijsGeselecteerdeFabriek(keuze);
        if(b.controleerBudget(kostprijs) == true){
            this.geselecteerdVeld.veranderToestandInFabriek(keuze);
        }
    }

    /**
     * Controle of geselecteerd veld geinitialiseerd is
     * @return
     */
    public boolean isHetGeselecteerdVeldGevuld() {
        boolean uitkomst = true;
        // A selecteer method may have stored null, which also counts as not filled.
        if (this.geselecteerdVeld == null) {
            uitkomst = false;
        }
        return uitkomst;
    }

    /**
     * Methode om naar de volgende dag te gaan
     */
    public String gaNaarVolgendeDag () {     
        return b.gaNaarVolgendeDag();
    }

    /**
     * Methode om veld te selecteren bij volledige piramide
     */
    public void selecteerVeld(int x, int y) {
        // Each selecteer method overwrites the previous selection with the field that b returns.
        this.geselecteerdVeld = b.selecteerVeld(x,y);
    }

    public void verkoopVeldProductVerkopen() {
        // Acts on the field chosen earlier with selecteerVeldProductVerkopen.
        b.verkoopVeldProductVerkopen(this.geselecteerdVeld);
    }

    /**
     * Methode om een beploegd veld te selecteren
     */
    public void selecteerBeploegdVeld(int x, int y) {
        this.geselecteerdVeld = b.selecteerBeploegdVeld(x,y);
    }

    /**
     * Methode om veld met product te selecteren
     */
    public void selecteerVeldProductVerkopen(int x, int y) {
        this.geselecteerdVeld = b.selecteerVeldMetProduct(x,y);
        
    }

    /**
     * Methode om product naar de schuur te verplaatsen
     */
    public void selecteerProductVoorSchuur(int x, int y) {
        // Unlike the other selecteer methods, this leaves geselecteerdVeld unchanged.
        b.verplaatsProductNaarSchuur(x,y);
    }
    
    /**
     * Methode die veld met pest selecteert
     */
    public void selecteerVeldMetPest(int x, int y) {
        this.geselecteerdVeld = b.selecteerVeldMetPest(x,y);
    }

    /**
     * Methode om info te printen over geselecteerd veld
     */
    public String verkoopProductInfoVanVeld() {
        // The cast requires the selected field to hold an Eindproduct. Any other state throws a
        // ClassCastException, and with no selection a NullPointerException is thrown.
        int idProduct = ((Eindproduct)(this.geselecteerdVeld.getDeToestand())).getIdProduct();
        return b.getInfoProduct(idProduct);
    }
    
    /**
     * Methode die de details van het gekozen veld teruggeeft
     */
    public String selecteerVeldVoorDetails(int x, int y) {
        return b.selecteerVeldVoorDetails(x,y);
    }
    
    /**
     * Methode die het veld selecteert waarop een fabriek gebouwd wordt
	 */
	public void selecteerVeldVoorBouwFabriek(int x, int y) {
    	 // Stores the field for the factory, which kiesMogelijkheidFabriek later uses.
    	 this.geselecteerdVeld = b.selecteerVeldVoorBouwFabriek(x, y);		
	}

	public void startProductieFabriek(int x,int y) {
		// Stores the field whose production is started as the new selection.
		this.geselecteerdVeld = b.startProductieFabriek(x,y);
	}

	public int getIdToestandVoorKeuzemogelijkheden(int x, int y) {
		return b.getIdToestandVoorKeuzemogelijkheden(x,y);
	}
}
