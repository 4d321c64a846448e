/*
 * Keeps a game state's id, name, startup cost, time cost and links to related objects, and ties
 * the name to persistence through the id. Setting the id asks the RenriraController singleton for
 * the matching name and stores it, so every constructor fetches a name from there.
 */
package norrotec;

import renrira.RenriraController;

public class Toestand {
    //De toestandklasse kent een id, naam, opstartkost, tijdkost, aantal velden die wel/niet bezaaid zijn en de eindproducten tot toe.
    private int id;
    private String naam;
    private double opstartKost;
    private int tijdKost;
    private KippenKoeien deKippenKoeien=null;
    private Bezaaid deBezaaid=null;
    private Eindproduct deEindproduct=null;
    //productie is nog niet gebruikt en wordt nog niet geïnitieerd
    private Productie deProductie=null;

    /**
     * setId runs first and stores the looked-up name, then setNaam replaces it, so the name passed
     * in wins over the stored one.
     */
    public Toestand(int id, String naam) {
        setId(id);
        setNaam(naam);
    }

    public Toestand(int id, String naam, double opstartKost, int tijdKost) {
        setId(id);
        setNaam(naam);
        setOpstartKost(opstartKost);
        setTijdKost(tijdKost);
    }

    /**
     * Only this constructor keeps the name returned by the controller.
     */
    public Toestand(int toestandsID) {
        setId(toestandsID);
    }

    public int getId() {
        return id;
    }

    /**
     * Any later id change also replaces the name, overwriting one set earlier with setNaam.
     */
    public void setId(int id) {
        this.id = id;
        // Toestandnaam opvragen aan de hand van ID door renrira
        RenriraController renriraController = RenriraController.getInstance();
        String nieuwenaam = renriraController.getToestandnaam(id);
        setNaam(nieuwenaam);
    }

    public void setNaam(String naam) {
        this.naam = naam;
    }

    public String getNaam() {
        return naam;
    }

    public double getOpstartKost() {
        return opstartKost;
    }

    public void setOpstartKost(double opstartKost) {
        this.opstartKost = opstartKost;
    }

    public int getTijdKost() {
        return tijdKost;
    }

    public void setTijdKost(int tijdKost) {
        this.tijdKost = tijdKost;
    }

    public KippenKoeien getDeKippenKoeien() {
        return deKippenKoeien;
    }

    public void setDeKippenKoeien(KippenKoeien deKippenKoeien) {
        this.deKippenKoeien = deKippenKoeien;
    }

    public Bezaaid getDeBezaaid() {
        return deBezaaid;
    }

    public void setDeBezaaid(Bezaaid deBezaaid) {
        this.deBezaaid = deBezaaid;
    }

    public Eindproduct getDeEindproduct() {
        return deEindproduct;
    }

    public void setDeEindproduct(Eindproduct deEindproduct) {
        this.deEindproduct = deEindproduct;
    }
}
