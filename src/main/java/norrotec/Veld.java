/*
 * A farm grid cell that holds its coordinates, a current Toestand object, a numeric state id kept
 * next to it, a count and a start day. Each state setter either replaces deToestand with a new
 * object or changes the id of the existing one, and updates idToestand to the same id.
 * initialiseerNaam maps a text name onto these setters. gaNaarDag is called with the current day
 * and lookup tables, and moves ploegen, kippen, koeien, bezaaid and active productie cells on once
 * the days since startDag equal their duration.
 */
package norrotec;

public class Veld {
	/**
	 * Set to true by controleerHoekveld only for (0,0), (3,0), (0,3) and (3,3); the other
	 * constructors take the value as given.
	 */
	private boolean isHoekveld;
     private int x, y;
	/**
	 * idToestand mirrors the first argument given to the Toestand constructor or setId; startDag
	 * is the day from which gaNaarDag counts elapsed days.
	 */
	private int idToestand, startDag;
	private int aantal = 0;
	/**
	 * Stays null after the two constructors that skip laadLeegVeld, so getNaam, isMarkt and the
	 * setId-based setters need a state to be assigned first.
	 */
	private Toestand deToestand;
	private boolean isBesmet = false;

	/**
	 * Derives the corner flag from the coordinates, then starts the cell as an empty field with id
	 * 6.
	 */
	public Veld(int x, int y) {
		this.setX(x);
		this.setY(y);
		this.controleerHoekveld();
        this.laadLeegVeld();
	}

	public Veld(int x, int y, boolean isHoekVeld) {
		this.setX(x);
		this.setY(y);
        this.setHoekveld(isHoekVeld);
	}
    public Veld(int x, int y, boolean isHoekVeld, boolean isBesmet) {
        this.setX(x);
        this.setY(y);
        this.setHoekveld(isHoekVeld);
        this.setBesmet(isBesmet);
    }

	/**
	 * laadLeegVeld must run first, because setMarkt, setLeegVeld, setPloegen and setGeploegd call
	 * setId on an existing deToestand; a name that matches nothing leaves the empty state with id
	 * 6.
	 */
	public Veld(int x, int y, boolean isHoekVeld, String naam) {
		this.setX(x);
		this.setY(y);
        this.setHoekveld(isHoekVeld);
        this.laadLeegVeld();
		this.initialiseerNaam(naam);
	}
	private void laadLeegVeld()
	{
		deToestand=new Toestand(6);
		setIdToestand(6);
	}

    public boolean isHoekveld() {
        return isHoekveld;
    }

    public void setHoekveld(boolean isHoekVeld) {
        this.isHoekveld = isHoekVeld;

    }

    public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

    public String getNaam() {
        return deToestand.getNaam();
    }

    public int getIdToestand() {
        return idToestand;
    }

    public void setIdToestand(int idToestand) {
        this.idToestand = idToestand;
    }

    public Toestand getDeToestand() {
        return deToestand;
    }

    public void setDeToestand(Toestand deToestand) {
        this.deToestand = deToestand;
    }

    public boolean isBesmet() {
        return isBesmet;
    }

    public void setBesmet(boolean isBesmet) {
        this.isBesmet = isBesmet;
    }
    public boolean isMarkt()
	{
		String uitkomst=deToestand.getNaam();
		return (uitkomst.equals("markt"));
	}
	/**
	 * setMarkt, setLeegVeld, setPloegen and setGeploegd keep the same object and change only its
	 * id, so the class of deToestand stays whatever it was before.
	 */
	public void setMarkt()
	{
		deToestand.setId(5);setIdToestand(5);
	}
	public void setLeegVeld()
	{
		deToestand.setId(6); setIdToestand(6);
	}
	/**
	 * Setters in this style replace deToestand with a new object whose first argument equals the
	 * new idToestand, for example setKippen gives KippenKoeien(1) with id 2.
	 */
	public void setSchuur() {deToestand=new Schuuropslag(4,x,y); setIdToestand(4);}
	public void setKoeien() {deToestand=new KippenKoeien(2); setIdToestand(2);}
	public void setKippen() {deToestand=new KippenKoeien(1); setIdToestand(1);}
	public void setPloegen()
	{
		deToestand.setId(3);setIdToestand(3);
	}
	public void setGeploegd()
	{
		deToestand.setId(7);setIdToestand(7);
	}
	/**
	 * All end products share id 9 and differ only in the second argument: 12 for eggs, 13 for
	 * milk, and 1 to 11 for crops in the same order as the Bezaaid seeds, so seed 3 ripens in
	 * gaNaarDag into the same Eindproduct(9,3) that setTarwe makes.
	 */
	public void setMandEieren() {deToestand=new Eindproduct(9,12); setIdToestand(9);}
	public void setKanMelk() {deToestand=new Eindproduct(9,13); setIdToestand(9);}
	public void setAardappelen() {deToestand=new Eindproduct(9,1); setIdToestand(9);}
	public void setWortelen() {deToestand=new Eindproduct(9,2); setIdToestand(9);}
	public void setTarwe() {deToestand=new Eindproduct(9,3); setIdToestand(9);}
	public void setMais() {deToestand=new Eindproduct(9,4); setIdToestand(9);}
	public void setDruiven() {deToestand=new Eindproduct(9,5); setIdToestand(9);}
	public void setSalade() {deToestand=new Eindproduct(9,6); setIdToestand(9);}
	public void setTomaten() {deToestand=new Eindproduct(9,7); setIdToestand(9);}
	public void setAardbeien() {deToestand=new Eindproduct(9,8); setIdToestand(9);}
	public void setFrambozen() {deToestand=new Eindproduct(9,9); setIdToestand(9);}
	public void setCacaobonen() {deToestand=new Eindproduct(9,10); setIdToestand(9);}
	public void setSojabonen() {deToestand=new Eindproduct(9,11); setIdToestand(9);}
    /**
     * Sown fields share id 8; the second argument is the seed id that gaNaarDag later uses to
     * index zadenlijst.
     */
    public void setBezaaidAardappelen() {deToestand=new Bezaaid(8,1);setIdToestand(8);}
    public void setBezaaidWortelen() {deToestand=new Bezaaid(8,2);setIdToestand(8);}
    public void setBezaaidTarwe() {deToestand=new Bezaaid(8,3);setIdToestand(8);}
    public void setBezaaidMais() {deToestand=new Bezaaid(8,4);setIdToestand(8);}
    public void setBezaaidDruiven() {deToestand=new Bezaaid(8,5);setIdToestand(8);}
    public void setBezaaidSalade() {deToestand=new Bezaaid(8,6);setIdToestand(8);}
    public void setBezaaidTomaten() {deToestand=new Bezaaid(8,7);setIdToestand(8);}
    public void setBezaaidAardbeien() {deToestand=new Bezaaid(8,8);setIdToestand(8);}
    public void setBezaaidFrambozen() {deToestand=new Bezaaid(8,9);setIdToestand(8);}
    public void setBezaaidCacaobonen() {deToestand=new Bezaaid(8,10);setIdToestand(8);}
    public void setBezaaidSojabonen() {deToestand=new Bezaaid(8,11);setIdToestand(8);}
	public void setAantal(int nieuwAantal)
	{
		aantal=nieuwAantal;
	}
	public void setStartDag(int dag) { startDag=dag; }
	public String getToestand()
	{
		return deToestand.getNaam();
	}

	public int getAantal()
	{
		return aantal;
	}
	public int getStartDag() { return startDag; }
	/**
	 * Gives "3x " for aantal 3, with a trailing space for direct concatenation, and an empty
	 * string for zero or negative counts.
	 */
	public String getAantalString()
	{
		String uitvoer="";
		if (aantal>0) uitvoer=String.format("%dx ",aantal);

		return uitvoer;
	}

	/**
	 * Only ever sets the flag to true and never resets it, so a cell that was already a corner
	 * stays one.
	 */
	public void controleerHoekveld() {
		if((x==0 && y==0) || (x==3 && y==0) || (x==0 && y==3) || (x==3 && y==3))
		{
            isHoekveld=true;
		}
	}

	public void veranderToestandInSchuur()
	{
		setSchuur();

	}
	/**
	 * The day is recorded so that gaNaarDag can later detect when the egg-laying period has
	 * passed.
	 */
	public void veranderToestandInKippen(int dag)
	{
		setStartDag(dag);
		setKippen();

	}
	public void veranderToestandInKoeien(int dag)
	{
		setStartDag(dag);
		setKoeien();
	}
	public void veranderToestandInPloegen(int dag)
	{
		setStartDag(dag);
		setPloegen();
	}
    public void veranderToestandInAardappelen()
    {
        setAardappelen();
    }
    public void veranderToestandInWortelen()
    {
        setWortelen();
    }

    public void veranderToestandInTarwe()
    {
        setTarwe();
    }

    public void veranderToestandInMais()
    {
        setMais();
    }

    public void veranderToestandInDruiven()
    {
        setDruiven();
    }

    public void veranderToestandInSalade()
    {
        setSalade();
    }

    public void veranderToestandInTomaten()
    {
        setTomaten();
    }

    public void veranderToestandInAardbeien()
    {
        setAardbeien();
    }

    public void veranderToestandInFrambozen()
    {
        setFrambozen();
    }

    public void veranderToestandInCacaobonen()
    {
        setCacaobonen();
    }

    public void veranderToestandInSojabonen()
    {
        setSojabonen();
    }
	/**
	 * zaadId is 1-based, because gaNaarDag reads its growth time from zadenlijst[zaadId-1].
	 */
	public void veranderToestandInBezaaid(int dag, int zaadId)
	{
		setStartDag(dag);
		setBezaaidMetEenZaad(zaadId);
	}
	/**
	 * Leaves startDag and the active flag alone; timing starts only when startProductieFabriek is
	 * called.
	 */
	public void veranderToestandInFabriek(int keuze)
	{
	    deToestand=new Productie(10,keuze);
	    setIdToestand(10);
    }

	public void setBezaaidMetEenZaad(int zaadId)
	{
		deToestand=new Bezaaid(8,zaadId);
		setIdToestand(8);
	}
	/**
	 * Matching is exact and case-sensitive, and an unknown name leaves the state unchanged. A null
	 * name throws NullPointerException.
	 */
	public void initialiseerNaam(String naam)
	{

		if (naam.equals("markt"))
		{
			setMarkt();
		}
		else if (naam.equals("leegveld"))
		{
			setLeegVeld();
		}
		else if (naam.equals("schuur"))
		{
			setSchuur();
		}
		else if (naam.equals("koeien"))
		{
			setKoeien();
		}
		else if (naam.equals("kippen"))
		{
			setKippen();
		}
        else if (naam.equals("ploegen"))
        {
            setPloegen();
        }
        else if (naam.equals("geploegd"))
        {
            setGeploegd();
        }
        else if (naam.equals("mandeieren"))
        {
            setMandEieren();
        }
        else if (naam.equals("kanmelk"))
        {
            setKanMelk();
        }
        else if (naam.equals("aardappelen"))
        {
            setAardappelen();
        }
        else if (naam.equals("wortelen"))
        {
            setWortelen();
        }
        else if (naam.equals("tarwe"))
        {
            setTarwe();
        }
        else if (naam.equals("mais"))
        {
            setMais();
        }
        else if (naam.equals("druiven"))
        {
            setDruiven();
        }
        else if (naam.equals("salade"))
        {
            setSalade();
        }
        else if (naam.equals("tomaten"))
        {
            setTomaten();
        }
        else if (naam.equals("aardbeien"))
        {
            setAardbeien();
        }
        else if (naam.equals("frambozen"))
        {
            setFrambozen();
        }
        else if (naam.equals("cacaobonen"))
        {
            setCacaobonen();
        }
        else if (naam.equals("sojabonen"))
        {
            setSojabonen();
        }
        else if(naam.equals("bezaaidaardappelen"))
        {
            setBezaaidAardappelen();
        }
        else if(naam.equals("bezaaidwortelen"))
        {
            setBezaaidWortelen();
        }
        else if(naam.equals("bezaaidtarwe"))
        {
            setBezaaidTarwe();
        }
        else if(naam.equals("bezaaidmais"))
        {
            setBezaaidMais();
        }
        else if(naam.equals("bezaaiddruiven"))
        {
            setBezaaidDruiven();
        }
        else if(naam.equals("bezaaidsalade"))
        {
            setBezaaidSalade();
        }
        else if(naam.equals("bezaaidtomaten"))
        {
            setBezaaidTomaten();
        }
        else if(naam.equals("bezaaidaardbeien"))
        {
            setBezaaidAardbeien();
        }
        else if(naam.equals("bezaaidframbozen"))
        {
            setBezaaidFrambozen();
        }
        else if(naam.equals("bezaaidcacaobonen"))
        {
            setBezaaidCacaobonen();
        }
        else if(naam.equals("bezaaidsojabonen"))
        {
            setBezaaidSojabonen();
        }
	}

    /**
     * Collects the durations for koeien, kippen and ploegen from toestandenlijst, then advances
     * this cell by its current name. Each branch compares huidigeDag - startDag with a duration
     * using equality, so the cell changes only on exactly that day. A call with a later day leaves
     * it as it is.
     */
    public void gaNaarDag(int huidigeDag,Zaad[] zadenlijst, Toestand[] toestandenlijst,Fabriek[] fabriekenlijst)
    {
        Toestand koeien=null;
        Toestand kippen=null;
        Toestand ploegen=null;
        // If names repeat, the last matching entry wins. An entry must exist for the cell's
        // current state, or the local stays null and getTijdKost throws NullPointerException.
        for (int i=0;i<=toestandenlijst.length-1;i++)
        {
            if (toestandenlijst[i].getNaam().equals("koeien"))
            {
                koeien=toestandenlijst[i];
            }
            else if (toestandenlijst[i].getNaam().equals("kippen"))
            {
                kippen=toestandenlijst[i];
            }
            else if (toestandenlijst[i].getNaam().equals("ploegen"))
            {
                ploegen=toestandenlijst[i];
            }

        }


        String n=this.getNaam();

        if (n.equals("ploegen"))
        {
            // Example: ploughing started on day 4 with tijdKost 3 becomes geploegd when called
            // with day 7.
            int verschil=huidigeDag-startDag;
            if (verschil==ploegen.getTijdKost())
            {
                this.setGeploegd();
            }
        }
        else if (n.equals("kippen"))
        {
            int verschil=huidigeDag-startDag;
            if (verschil==kippen.getTijdKost())
            {
                this.setMandEieren();
            }
        }
        else if (n.equals("koeien"))
        {
            int verschil=huidigeDag-startDag;
            if (verschil==koeien.getTijdKost())
            {
                this.setKanMelk();
            }
        }
        else if (n.equals("bezaaid"))
        {
            // The cast relies on the name "bezaaid" coming only from a Bezaaid object.
            int idZaad=((Bezaaid)deToestand).getIdZaad();
            // Seed ids start at 1, so seed 3 reads zadenlijst[2]. Sown on day 10 with groeitijd 5,
            // it turns into Eindproduct(9,3) on day 15.
            int groeitijd=zadenlijst[idZaad-1].getGroeitijd();
            int verschil=huidigeDag-startDag;
            if (verschil==groeitijd)
            {
                //haal info uit zaad en geef door aan het eindproduct
                deToestand=new Eindproduct(9,idZaad);
                setIdToestand(9);
            }
        }
        else if (n.equals("productie"))
        {
            // An idle production cell does not count days; startProductieFabriek sets both the
            // flag and startDag.
            boolean isProductieActief=((Productie)deToestand).isProductieActief();
            if (isProductieActief)
            {
                int idFabriek=((Productie)deToestand).getIdFabriek();
                // Factory ids are also 1-based. The factory entry supplies both the duration and
                // the id of the product that replaces this cell.
                int productietijd=fabriekenlijst[idFabriek-1].getProductietijd();
                int idEindproduct=fabriekenlijst[idFabriek-1].getIdEindproduct();
                int verschil=huidigeDag-startDag;
                // The flag is cleared on the Productie object just before that object is replaced
                // by the end product.
                if (verschil==productietijd)
                {
                    ((Productie)deToestand).setProductieActief(false);
                    //haal info uit fabriek en geef door aan het eindproduct
                    deToestand=new Eindproduct(9,idEindproduct);
                    setIdToestand(9);
                }
            }


        }
    }

    /**
     * Product 12 turns the cell back into kippen and 13 into koeien, with the cycle restarting
     * today. Products 14 to 22 turn it into an idle Productie for factory id minus 13, so 16 gives
     * Productie(10,3). Any other id leaves an empty field.
     */
    public void wijzigToestandNaProductVerplaatsen(int idProduct, int huidigeDag) {

        switch(idProduct)
        {
            case 12:
                // setKippen does not touch startDag, so it is set here afterwards to restart the
                // egg cycle from huidigeDag.
                setKippen();setStartDag(huidigeDag);
                break;
            case 13:
                setKoeien();setStartDag(huidigeDag);
                break;
            case 14:
                deToestand=new Productie(10,1);setIdToestand(10);
                break;
            case 15:
                deToestand=new Productie(10,2);setIdToestand(10);
                break;
            case 16:
                deToestand=new Productie(10,3);setIdToestand(10);
                break;
            case 17:
                deToestand=new Productie(10,4);setIdToestand(10);
                break;
            case 18:
                deToestand=new Productie(10,5);setIdToestand(10);
                break;
            case 19:
                deToestand=new Productie(10,6);setIdToestand(10);
                break;
            case 20:
                deToestand=new Productie(10,7);setIdToestand(10);
                break;
            case 21:
                deToestand=new Productie(10,8);setIdToestand(10);
                break;
            case 22:
                deToestand=new Productie(10,9);setIdToestand(10);
                break;
            default:
                setLeegVeld();
                break;
        }
    }

    /**
     * Assumes the cell is already in the Productie state; otherwise the cast throws
     * ClassCastException. It sets the day that gaNaarDag later compares with the factory's
     * productietijd.
     */
    public void startProductieFabriek(int dag) {
	    setStartDag(dag);
	    ((Productie)deToestand).setProductieActief(true);
    }
}
