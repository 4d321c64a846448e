package norrotec;

import java.util.Random;
import java.util.ResourceBundle;

import renrira.RenriraController;

import ui.Talen;

public class Boerderij
{
    private int idBoerderij;
    private String gebruikersnaam;
    private double budget;
    private Veld[][] velden; //velden is gedefinieerd als 4x4
    private ResourceBundle rb;
    private Toestand[] toestand;
    private Zaad[] zaad;
    private Product[] product;
    private Fabriek[] fabriek;
    private int dag;
    private boolean heerstErPest; //initialiseren op false
    /**
     * One generator is shared by all farms; every pest and storm roll draws from it.
     */
    private static Random randGen = new Random();
    
    /**
	 * constructor, wordt gebruikt als een nieuwe Boerderij aangemaakt moet worden
	 */
    public Boerderij(String gebruikersnaam)
    {
    	rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
		toestand = new Toestand[10];
	    zaad = new Zaad[11];
	    product = new Product[22];
	    fabriek = new Fabriek[9];
	    dag = 1;
	    heerstErPest = false;

		velden = new Veld[4][4];
		for (int x = 0; x < 4; x++)
        {
            for (int y = 0; y < 4; y++)
            {
                velden[x][y] = new Veld(x, y);
            }
        }
        // velden must be filled before this call, because setMarkt works on a corner Veld.
        setMarkt();
        setBudget();//budget op standaard 1000
        // Only this constructor places a market and asks RenriraController for a new id. The
        // other constructors use the id they are given.
        RenriraController renriraController = RenriraController.getInstance();
        setIdBoerderij(renriraController.getVolgendeIdBoerderij());
        setGebruikersnaam(gebruikersnaam);
    }
    
    /**
	 * constructor met een opgegeven id en budget
	 */
    public Boerderij(int idBoerderij, double budget)
    {
    	rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
		toestand = new Toestand[10];
		zaad = new Zaad[11];
		product = new Product[22];
		fabriek = new Fabriek[9];
		dag = 1;
		heerstErPest = false;

		velden = new Veld[4][4];

		for (int x = 0; x < 4; x++)
        {
            for (int y = 0; y < 4; y++)
            {
                velden[x][y] = new Veld(x, y);
            }
        }
        setBudget(budget);
        setIdBoerderij(idBoerderij);
    }
    
    /**
	 * constructor met een opgegeven id, budget en dag
	 */
    public Boerderij(int idBoerderij, double budget, int dag)
    {
    	rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
		toestand = new Toestand[10];
		zaad = new Zaad[11];
		product = new Product[22];
		fabriek = new Fabriek[9];
		// dag is set to 1 here and then overwritten with the given day by setDag below.
		this.dag = 1;
		heerstErPest = false;

		velden = new Veld[4][4];
		for (int x = 0; x < 4; x++)
        {
            for (int y = 0; y < 4; y++)
            {
                velden[x][y] = new Veld(x, y);
            }
        }
        setBudget(budget);
        setDag(dag);
        setIdBoerderij(idBoerderij);
    }
    
    /**
	 * constructor met een opgegeven id, budget, dag, pesttoestand en gebruikersnaam
	 */
    public Boerderij(int idBoerderij, double budget, int dag, boolean isBesmet, String gebruikersnaam)
    {
    	rb = ResourceBundle.getBundle(Talen.getTaalkeuze());
		toestand = new Toestand[10];
		zaad = new Zaad[11];
		product = new Product[22];
		fabriek = new Fabriek[9];
		// dag and heerstErPest get defaults here and are overwritten by setDag and setBesmet
		// below.
		this.dag = 1;
		heerstErPest = false;

		velden = new Veld[4][4];
		for (int x = 0; x < 4; x++)
        {
            for (int y = 0; y < 4; y++)
            {
                velden[x][y] = new Veld(x, y);
            }
        }
        setBudget(budget);
        setDag(dag);
        setBesmet(isBesmet);
        setIdBoerderij(idBoerderij);
        setGebruikersnaam(gebruikersnaam);
    }


    /**
     * @return
     */
	public String getGebruikersnaam()
	{
		return gebruikersnaam;
	}


	/**
	 * @param gebruikersnaam
	 */
	public void setGebruikersnaam(String gebruikersnaam)
	{
		this.gebruikersnaam = gebruikersnaam;
	}


	/**
     * @return
     */
	public int getIdBoerderij()
    {
        return this.idBoerderij;
    }


    /**
     * @param idBoerderij
     */
    public void setIdBoerderij(int idBoerderij)
    {
        this.idBoerderij = idBoerderij;
    }


    /**
     * @return
     */
    public double getBudget()
    {
        return this.budget;
    }


    /**
     * zet het startbudget op 1000
     */
    public void setBudget()
    {
        this.budget = 1000;
    }

    /**
     * @param budget
     */
    public void setBudget(double budget)
    {
        this.budget = budget;
    }

    /**
     * @return huidige dag
     */
    public int getDag()
    {
        return this.dag;
    }


    /**
     * @param dag
     */
    public void setDag(int dag)
    {
        this.dag = dag;
    }

    /**
     * @return of er pest heerst op de boerderij
     */
    public boolean isBesmet()
    {
        return this.heerstErPest;
    }


    /**
     * Zet of er überhaupt een pest heerst in plaats van voor een specifiek veld.
     * @param isBesmet
     */
    public void setBesmet(boolean isBesmet)
    {
    	// This only sets the farm-wide flag; no field's own infection is changed.
    	this.heerstErPest = isBesmet;
    }


    /**
     * Toont de toestand van de boerderij op scherm.
     *
     * @return een boerderij bestaande uit 4x4 velden die benoemd worden.
     */
    public String toonBoerderij()
    {
		String boerderij = "";
		for (int i = 0; i < 4; i++)
        {
            for (int j = 0; j < 4; j++)
            {

				String str = "";

				// The casts below rely on id 8 meaning Bezaaid, 9 Eindproduct and 10 Productie; a
				// mismatch throws ClassCastException. rb.getString throws MissingResourceException
				// when a name has no key in the bundle.
				if (velden[i][j].getIdToestand() == 8) // bezaaid
				{
					int idZaad = ((Bezaaid) velden[i][j].getDeToestand()).getIdZaad();
					String naamZaad = zaad[idZaad - 1].getNaam();

					if (velden[i][j].isBesmet())
					{
						str = String.format("%s%s %s %s (%s)", velden[i][j].getAantalString(), rb.getString(velden[i][j].getNaam()), rb.getString("met"), rb.getString(naamZaad), rb.getString("pestnaam"));
					}
					else str = String.format("%s%s %s %s", velden[i][j].getAantalString(), rb.getString(velden[i][j].getNaam()), rb.getString("met"), rb.getString(naamZaad));
				}
				else if (velden[i][j].getIdToestand() == 9) // eindproduct
				{
					int idProduct = ((Eindproduct) velden[i][j].getDeToestand()).getIdProduct();
					String naamProduct = product[idProduct - 1].getNaam();

					str = String.format("%s %s", velden[i][j].getAantalString(), rb.getString(naamProduct));
				}
				else if (velden[i][j].getIdToestand() == 10) // productie
				{
					int idFabriek = ((Productie) velden[i][j].getDeToestand()).getIdFabriek();
					String naamFabriek = fabriek[idFabriek - 1].getNaam();

					if (((Productie) velden[i][j].getDeToestand()).isProductieActief())
					{
						str = String.format("%s %s (%s)", velden[i][j].getAantalString(), rb.getString(naamFabriek), rb.getString("productie"));
					}
					else str = String.format("%s %s", velden[i][j].getAantalString(), rb.getString(naamFabriek));
				}
				else
				{
					str = String.format("%s%s", velden[i][j].getAantalString(), rb.getString(velden[i][j].getNaam()));
				}

				// %24s right-aligns each cell to at least 24 characters. Longer names are not cut,
				// so the columns only line up for short names.
				boerderij = boerderij + String.format("%24s\t", str);
            }

            // The first index is the row: one newline follows each velden[i].
            boerderij = boerderij + String.format("\n"); // zorgt ervoor dat de boerderij matrixachtig wordt weergegeven
        }
        return boerderij;
    }
    
    /**
     * Bij selectie wordt de naam van het getoonde veld gemeld.
     * 
     * @param x
     * @param y
     * @return de string van de naam van het geselecteerde veld
     */
    public String toonBoerderijDeelVeld(int x, int y)
    {
		String boerderij = "";
		String str = "";
		
		// This uses the same cell text as toonBoerderij, ended by a newline instead of a tab.
		if (velden[x][y].getIdToestand() == 8) // bezaaid
		{
			int idZaad = ((Bezaaid) velden[x][y].getDeToestand()).getIdZaad();
			String naamZaad = zaad[idZaad - 1].getNaam();

			if (velden[x][y].isBesmet())
			{
				str = String.format("%s%s %s %s (%s)", velden[x][y].getAantalString(), rb.getString(velden[x][y].getNaam()), rb.getString("met"), rb.getString(naamZaad), rb.getString("pestnaam"));
			}
			else str = String.format("%s%s %s %s", velden[x][y].getAantalString(), rb.getString(velden[x][y].getNaam()), rb.getString("met"), rb.getString(naamZaad));
		}
		else if (velden[x][y].getIdToestand() == 9) // eindproduct
		{
			int idProduct = ((Eindproduct) velden[x][y].getDeToestand()).getIdProduct();
			String naamProduct = product[idProduct - 1].getNaam();

			str = String.format("%s %s", velden[x][y].getAantalString(), rb.getString(naamProduct));
		}
		else if (velden[x][y].getIdToestand() == 10) // productie
		{
			int idFabriek = ((Productie) velden[x][y].getDeToestand()).getIdFabriek();
			String naamFabriek = fabriek[idFabriek - 1].getNaam();

			if (((Productie) velden[x][y].getDeToestand()).isProductieActief())
			{
				str = String.format("%s %s (%s)", velden[x][y].getAantalString(), rb.getString(naamFabriek), rb.getString("productie"));
			}
			else str = String.format("%s %s", velden[x][y].getAantalString(), rb.getString(naamFabriek));
		}
		else
		{
			str = String.format("%s%s", velden[x][y].getAantalString(), rb.getString(velden[x][y].getNaam()));
		}

		boerderij = boerderij + String.format("%24s\n", str);

        return boerderij;
    }


    /**
     * Toont de toestand van de schuuropslag op scherm.
     *
     * @return de toestand van de schuuropslag als String
     */
    public String toonSchuuropslag()
    {
    	String opslagTekst = "";
    	boolean schuurAanwezig=false;

    	for(int rij=0; rij<4; rij++) //controle of er een schuuropslag aanwezig
    	{
    	  for(int kolom=0; kolom<4; kolom++)
    	  {
        	  // Presence is tested by toestand name, but the text is taken from the field with id
        	  // 4. If more than one field holds a shed, the last one in row-major order is shown.
        	  if(velden[rij][kolom].getToestand().equals("schuur"))
        	  {
        		  schuurAanwezig=true;
        	  }
    	  }
    	}

    	if (schuurAanwezig) //is er een schuuropslag aanwezig?
    	{
    	  for(int rij=0; rij<4; rij++)
          {
            for(int kolom=0; kolom<4; kolom++)
            {
          	  if(velden[rij][kolom].getIdToestand()==4) //toestand is schuuropslag
          	  {
          		  opslagTekst = ((Schuuropslag) velden[rij][kolom].getDeToestand()).toonSchuuropslag();
          	  }
            }
          }
          return opslagTekst;
    	}
        else throw new IllegalArgumentException(rb.getString("error_geenschuur"));

    }


    /**
     * getter velden -
     * de velden zelf
     *
     * @return
     */
    public Veld[][] getVelden()
    {
        // This returns the array itself, so changes made through it act directly on this farm.
        return this.velden;
    }

    /**
     * dient voor resetten van de veldenarray
     * @param velden
     */
    public void setVelden(Veld[][] velden)
    {
        // The farm keeps the given array itself. The loops elsewhere read it as 4x4, so a smaller
        // array throws ArrayIndexOutOfBoundsException.
        this.velden = velden;
    }
    
    /**
     * setter velden
     */
    public void setVelden()
    {
        // velden must already be allocated as 4x4. Every field becomes a new Veld, and setMarkt is
        // not called here.
        for (int x = 0; x < 4; x++)
        {
            for (int y = 0; y < 4; y++)
            {
                this.velden[x][y]= new Veld(x,y);
            }
        }
    }

    /**
     * Door deze methode wordt een markt op een hoek gezet.
     *
     */
    public void setMarkt()
    {
        // Math.random() is below 1, so the cast gives 0 to 3 and the default branch is never
        // taken. Each corner has an equal chance. This does not draw from randGen.
        int getal = (int) (Math.random() * 4);  // 0,1,2,3

        switch (getal) //willekeurig veld
        {
            case 0:
                velden[0][0].setMarkt();
                break;
            case 1:
                velden[0][3].setMarkt();
                break;
            case 2:
                velden[3][0].setMarkt();
                break;
            case 3:
                velden[3][3].setMarkt();
                break;
            default:
                break;
        }
    }

    /**
     * maakt een toestand aan op de opgegeven id
     *
     * @param
     */

    public void initialiseerToestand(int id, String naam, double opstartKost, int tijdKost)
    {
    	// Only ids 0 to 9 fit the array of 10; a larger id throws ArrayIndexOutOfBoundsException.
    	toestand[id]=new Toestand(id, naam, opstartKost, tijdKost);
    }

    /**
     * maakt een zaad aan op de opgegeven id
     *
     * @param
     */

    public void initialiseerZaad(int id, String naam, double kostprijs, int groeitijd)
    {
    	// The seed is stored at index id, but lookups read zaad[idZaad - 1]. So the index given
    	// here has to be one less than the seed id that Bezaaid reports. The array holds 11
    	// entries, index 0 to 10.
    	zaad[id]=new Zaad(id, naam, kostprijs, groeitijd);
    }

    /**
     * maakt een product aan op de opgegeven id
     *
     * @param
     */
    public void initialiseerProduct(int id, String naam, double opbrengst)
    {
    	// Lookups read product[id - 1], so index k here must hold product id k + 1. Only 0 to 21
    	// fits.
    	product[id]=new Product(id, naam, opbrengst);
    }

    /**
     * De schuuropslag wordt gevuld met een opgegeven aantal van een product.
     *
     * @param idProduct, aantal
     */
    public void initialiseerSchuur(int idProduct, int aantal)
    {
    	for(int rij=0; rij<4; rij++) //controle of er een schuuropslag aanwezig
    	{
    	  for(int kolom=0; kolom<4; kolom++)
    	  {
        	  // The count is set, not added to. With no shed nothing happens and no error is
        	  // raised. An id outside 1 to 22 is ignored.
        	  if(velden[rij][kolom].getToestand().equals("schuur")) //wanneer een schuur aanwezig
        	  {
        		   switch (idProduct)
        		   //het juiste veld zoeken en daarop de benodigde hoeveelheid invullen
        		   {
					case 1:
						((Schuuropslag) velden[rij][kolom].getDeToestand()).setAantalAardappelen(aantal);
						break;
					case 2:
						((Schuuropslag) velden[rij][kolom].getDeToestand()).setAantalWortelen(aantal);
						break;
					case 3:
						((Schuuropslag) velden[rij][kolom].getDeToestand()).setAantalTarwe(aantal);
						break;
					case 4:
						((Schuuropslag) velden[rij][kolom].getDeToestand()).setAantalMais(aantal);
						break;
					case 5:
						((Schuuropslag) velden[rij][kolom].getDeToestand()).setAantalDruiven(aantal);
						break;
					case 6:
						((Schuuropslag) velden[rij][kolom].getDeToestand()).setAantalSalade(aantal);
						break;
					case 7:
						((Schuuropslag) velden[rij][kolom].getDeToestand()).setAantalTomaten(aantal);
						break;
					case 8:
						((Schuuropslag) velden[rij][kolom].getDeToestand()).setAantalAardbeien(aantal);
						break;
					case 9:
						((Schuuropslag) velden[rij][kolom].getDeToestand()).setAantalFrambozen(aantal);
						break;
					case 10:
						((Schuuropslag) velden[rij][kolom].getDeToestand()).setAantalCacaobonen(aantal);
						break;
					case 11:
						((Schuuropslag) velden[rij][kolom].getDeToestand()).setAantalSojabonen(aantal);
						break;
					case 12:
						((Schuuropslag) velden[rij][kolom].getDeToestand()).setAantalMandeieren(aantal);
						break;
					case 13:
						((Schuuropslag) velden[rij][kolom].getDeToestand()).setAantalKanmelk(aantal);
						break;
					case 14:
						((Schuuropslag) velden[rij][kolom].getDeToestand()).setAantalBoter(aantal);
						break;
					case 15:
						((Schuuropslag) velden[rij][kolom].getDeToestand()).setAantalKaas(aantal);
						break;
					case 16:
						((Schuuropslag) velden[rij][kolom].getDeToestand()).setAantalMeel(aantal);
						break;
					case 17:
						((Schuuropslag) velden[rij][kolom].getDeToestand()).setAantalFruitsap(aantal);
						break;
					case 18:
						((Schuuropslag) velden[rij][kolom].getDeToestand()).setAantalSaladegerecht(aantal);
						break;
					case 19:
						((Schuuropslag) velden[rij][kolom].getDeToestand()).setAantalMaisolie(aantal);
						break;
					case 20:
						((Schuuropslag) velden[rij][kolom].getDeToestand()).setAantalChocolade(aantal);
						break;
					case 21:
						((Schuuropslag) velden[rij][kolom].getDeToestand()).setAantalBrood(aantal);
						break;
					case 22:
						((Schuuropslag) velden[rij][kolom].getDeToestand()).setAantalTruffels(aantal);
						break;
					default:
						break;
				}
        	   }
          }
        }
    }

    /**
     * maakt een fabriek aan op de opgegeven id
     *
     * @param
     */
    public void initialiseerFabriek(int k, String naam, int idProductNodig1, int idProductNodig2, int idProductNodig3,
                                    int aantal1, int aantal2, int aantal3, int productietijd, int idEindproduct, double opstartKost)
    {
    	// Lookups read fabriek[id - 1], so index k here must hold factory id k + 1. Only 0 to 8
    	// fits.
    	fabriek[k]= new Fabriek(k, naam, idProductNodig1, idProductNodig2, idProductNodig3,
				    			aantal1, aantal2, aantal3, productietijd, idEindproduct, opstartKost);
    }

    /**
     * These getters return the arrays themselves; entries never initialised stay null.
     */
    public Toestand[] geefToestanden()
    {
    	return this.toestand;
    }
    public Fabriek[] geefFabrieken()
    {
    	return this.fabriek;
    }
    public Zaad[] geefZaden()
    {
    	return this.zaad;
    }
    public Product[] geefProducten()
    {
    	return this.product;
    }

    /**
     * Trekt het bedrag af van het budget als dat volstaat, anders volgt een fout.
     *
     * @param b
     * @return true wanneer het bedrag afgetrokken is
     */
    public boolean controleerBudget(double b)
    {
		double bud = this.getBudget();
		boolean stop = false;

		if ((bud - b) >= 0)
		{
			bud = bud - b;
			stop=true;
			setBudget(bud);
		}
		else throw new IllegalArgumentException(rb.getString("error_budgetlaag"));

		return stop;
	}

    /**
     * Wordt gebruikt als een Eindproduct verkocht wordt.
     *
     * @param b
     */
    public void verhoogBudget(double b)
    {
		// There is no upper limit and no check for a negative amount.
		setBudget(this.budget + b);
	}

    /**
     * Geeft een fout wanneer er al een schuur aanwezig is.
     * @return false wanneer er geen schuur is
     */
    public boolean isSchuurAanwezig()
    {
    	// This returns false or throws; it never returns true.
    	boolean schuurAanwezig = true;

    	if (isErEenSchuur()) throw new IllegalArgumentException(rb.getString("error_schuuraanwezig"));
    	else schuurAanwezig = false;

    	return schuurAanwezig;
    }
    
    /**
     * Er wijst naar of er een schuur aanwezig is op de boerderij, zowel 'true' als 'false' mogelijk.
     * In tegenstelling tot isSchuurAanwezig wordt er geen error gegeven maar alleen een boolean.
     * 
     * @return true or false
     */
    public boolean isErEenSchuur()
    {
    	boolean schuurAanwezig= false;
    	  for(int rij=0; rij<4; rij++)
    	  {
    	    for(int kolom=0; kolom<4; kolom++)
    	    {
          	  if(velden[rij][kolom].getToestand().equals("schuur"))
          	  {
          		  schuurAanwezig=true;
          	  }
    	    }
    	  }
    	   
    	return schuurAanwezig;
    }
    
    /**
     * Er wordt het schuurveld opgehaald.
     * 
     * @return het schuurveld, of null als er geen schuur is
     */
    public Veld getSchuurVeld()
    {
    	// This returns the first shed in row-major order, or null. Callers that cast its toestand
    	// must check isErEenSchuur first, or the null causes a NullPointerException.
    	for(int rij=0; rij<4; rij++)
        {
            for(int kolom=0; kolom<4; kolom++)
            {
          	  if(velden[rij][kolom].getToestand().equals("schuur"))
          	  {
          		  return velden[rij][kolom];
          	  }
            }
        } 
    	return null;
    }

    /**
     * Berekent hoeveel dagen geleden het veld gestart is.
     *
     * @param x
     * @param y
     * @return aantal dagen sinds de startdag van het veld
     */
    public int hoeOudIsEenVeld(int x, int y)
    {
        // Example: on dag 7, a field with start day 3 is 4 days old. Moving the start day forward,
        // as pest and storm do, makes the field younger.
        int hoeveel = dag - velden[x][y].getStartDag();
        return hoeveel;
    }

    /**
     * Ga naar een volgende dag.
     *
     * @return melding over pest en noodweer
     */
    public String gaNaarVolgendeDag()
    {
    	String melding = "";
    	
    	// This runs first so that heerstErPest is cleared once no field is infected. Otherwise
    	// isErPest below would keep returning true and never roll a new outbreak.
    	controleZijnErNogVeldenBesmet();

    	// Only the fields that were infected before this day pass the pest on, so each day it
    	// reaches their direct neighbours and no further. The 3x3 window also covers the infected
    	// field itself.
    	boolean[][] besmetVoorDezeDag = new boolean[4][4];
    	for(int x=0; x<4; x++)
        {
            for(int y=0; y<4; y++)
            {
            	besmetVoorDezeDag[x][y] = velden[x][y].isBesmet();
            }
        }
    	for(int x=0; x<4; x++)
        {
            for(int y=0; y<4; y++)
            {
              if (besmetVoorDezeDag[x][y])
              {
            	  for(int a=x-1; a<=x+1; a++) //velden om bezaaid veld heen
            	  {
            		 for (int b=y-1; b<=y+1; b++)
            		 {
            			 // The bounds keep a and b within 0 to 3, so border and corner fields have
            			 // fewer neighbours.
            			 if ((a>=0)&&(a<=3)&&(b>=0)&&(b<=3)) //veld checken op mogelijkheid (buiten de rand)
            			 {
            				 if(velden[a][b].getToestand().equals("bezaaid")) //wanneer bezaaid, besmet
                			  {
                				  velden[a][b].setBesmet(true);
                			  }
            			 }

            		 }
            	  }
              }
            }
        }

    	// This roll is the only way a new outbreak starts, and it is made once per day.
    	if (isErPest()) //door verspreid naar de velden om 1 heen
    	{
    		melding = melding + String.format("%s \n", rb.getString("pest"));

        	for (int i=0; i<4; i++)
        	{
            	for (int j=0; j<4; j++)
            	{
            		if (velden[i][j].getToestand().equals("bezaaid")) //wanneer bezaaid, besmet
        			  {
            			// While pest reigns, every sown field is hit with a 1 in 10 chance per
            			// day, infected or not.
            			int getal = randGen.nextInt(10);

                  	  	if (getal==0) //kans 1 op 10
                  	  	{
                  	  		// Example: on dag 10, a field started on day 9 is 1 day old, so d = -1
                  	  		// and the field is emptied. A field started on day 5 is 5 days old, so
                  	  		// d = 3; its start day moves to 7, leaving it 3 days old.
                  	  		int d = hoeOudIsEenVeld(i,j);
                  	  		d=d-2; //2 dagen achteruit
                  	  		if (d<=0)
                  	  		{
                  	  			velden[i][j].setLeegVeld();
                  	  			// Clearing heerstErPest here can happen in the middle of the scan,
                  	  			// but the loop still goes on over the remaining fields this day.
                  	  			controleZijnErNogVeldenBesmet();
                  	  		}
                  	  		else
                  	  		{
                  	  			velden[i][j].setStartDag(velden[i][j].getStartDag()+2);
                  	  		}
                  	  		for(int a=i-1; a<=i+1; a++) //velden om bezaaid veld heen
                  	  		{
	                    		 for (int b=j-1; b<=j+1; b++)
	                    		 {
	                    			 if ((a>=0)&&(a<=3)&&(b>=0)&&(b<=3)) //veld checken op mogelijkheid (buiten de rand)
	                    			 {
	                    				 if(velden[a][b].getToestand().equals("bezaaid")) //wanneer bezaaid, besmet
	                        			  {
	                        				  velden[a][b].setBesmet(true);
	                        				  controleZijnErNogVeldenBesmet();
	                        			  }
	                    			 }
	
	                    		 }
                  	  		}
                  	  	}
        			  }
            	}
        	}
    	}
    	

    	if(isErNoodweer())
    	{
    		// The translated text is used as the format string, so any % in it is read as a format
    		// directive.
    		melding = melding + String.format(rb.getString("noodweer"));

    		for (int i=0; i<4; i++)
        	{
            	for (int j=0; j<4; j++)
            	{
        			// Each sown or ploughed field has a 3 in 11 chance, about 27%, to be emptied.
        			// The storm itself comes with a 1 in 20 chance.
        			if(velden[i][j].getToestand().equals("bezaaid")||velden[i][j].getToestand().equals("geploegd"))
        			{
        				int getal = randGen.nextInt(11);

                  		if ((getal==0)|| getal==1 || getal==2) //kans 3 op 11
                  		{
                  			velden[i][j].setLeegVeld();
    		  			}
        			}

        			// This test runs even when the check above just emptied the field, and by then
        			// it sees the new state.
        			if(velden[i][j].getToestand().equals("productie"))
        			{
        				if (((Productie) velden[i][j].getDeToestand()).isProductieActief())
        				{
        					// nextInt(2) gives 0 or 1, so an active factory is delayed 2 days with
        					// a 1 in 2 chance. An idle factory is never delayed.
        					int getal = randGen.nextInt(2); //vertragen gebeurt met een kans 1 van 2

                     		if (getal==1) //kans50
                      		{
                      			velden[i][j].setStartDag(velden[i][j].getStartDag()+2); //start dag wordt met 2 verhoogd
        		  			}
        				}

        			}
            	}
        	}
    	}
    	
        // The day is raised before the fields are updated, so every gaNaarDag sees the new day
        // number. Pest and storm above still worked with the old day.
        dag++; //ophogen van dag met 1

        //voor alle velden gaNaarDag runnen
        for(int x=0; x<4; x++)
        {
            for(int y=0; y<4; y++)
            {
                velden[x][y].gaNaarDag(dag, geefZaden(), geefToestanden(), geefFabrieken());
            }
        }
        return melding;
    }
    
    /**
     * In deze methode wordt bepaald of er noodweer heerst.
     * 
     * @return true of false
     */
    private boolean isErNoodweer()
    {	
    	// nextInt(20) gives 0 to 19, so storm comes with a 1 in 20 chance, 5%.
    	int getal = randGen.nextInt(20);

  		if (getal==0) //kans 1 op 20
  		{
  			return true;
		}
    	
    	return false;
    }

    /**
     * Wordt aangeroepen bij het gaNaarVolgendeDag, bepaalt of er pest heerst
     */
    private boolean isErPest()
    {
    		// A number is drawn on every call, even when pest already reigns, and is then ignored.
    		// Once heerstErPest is true it stays true here; only controleZijnErNogVeldenBesmet or
    		// setBesmet can reset it. The chance of a new outbreak is 1 in 15, about 6.67%.
    		int getal = randGen.nextInt(15);
    		
      	  	if (heerstErPest==false)
      	  	{
        		if (getal==0) //kans6,67%
        	  	{
        			heerstErPest=true;
        		}
    			else heerstErPest=false;
      	  	}

    	return heerstErPest;
    }

    /**
     * Als een veld besmet is wordt een true returned.
     *
     * @param x
     * @param y
     * @return
     */
    public boolean isErPestOpDitVeld(int x, int y)
    {
		// This reads the field's own flag, which can differ from the farm-wide heerstErPest.
		return velden[x][y].isBesmet();
	}

    /**
     * Om 1 veld met een product te verkopen.
     * Deze methode krijgt als parameter het veld waarop de controller de selectie doet.
     * Na het verkopen wordt de toestand van het veld gewijzigd.
     *
     * @param geselecteerdVeld
     */
    public void verkoopVeldProductVerkopen(Veld geselecteerdVeld)
    {
        int idProductVerkopen = ((Eindproduct) geselecteerdVeld.getDeToestand()).getIdProduct();
        // Product ids start at 1 and the array at 0, so product id 1 is product[0]. The field must
        // hold an Eindproduct, or the cast throws ClassCastException. The budget is raised before
        // the field is changed.
        double waardeProduct = product[idProductVerkopen-1].getOpbrengst();

        verhoogBudget(waardeProduct); //wanneer Eindproduct verkocht wordt, wordt budget verhoogt

        geselecteerdVeld.wijzigToestandNaProductVerplaatsen(idProductVerkopen,dag);
    }
    
    /**
     * Verplaats product naar schuur
     * 
     * Het product van het veld wordt in de schuur bijgeteld.
     * Hierna wordt de toestand van het veld gewijzigd.
     * 
     * @param x, y
     */
    public void verplaatsProductNaarSchuur(int x, int y)
    {
    	// The shed is tested first, so with no shed the no-shed message wins even when the field
    	// holds no product.
    	if (isErEenSchuur()&&velden[x][y].getIdToestand()==9)
    	{
    		int idProduct = ((Eindproduct) velden[x][y].getDeToestand()).getIdProduct();

     	   	// Exactly one unit is added per call. An id outside 1 to 22 matches no case, yet the
     	   	// field is still changed below.
     	   	switch (idProduct)
     	   	{
			case 1:
				((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalAardappelen(((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalAardappelen()+1);
				break;
			case 2:
				((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalWortelen(((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalWortelen()+1);
				break;
			case 3:
				((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalTarwe(((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalTarwe()+1);
				break;
			case 4:
				((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalMais(((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalMais()+1);
				break;
			case 5:
				((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalDruiven(((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalDruiven()+1);
				break;
			case 6:
				((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalSalade(((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalSalade()+1);
				break;
			case 7:
				((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalTomaten(((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalTomaten()+1);
				break;
			case 8:
				((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalAardbeien(((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalAardbeien()+1);
				break;
			case 9:
				((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalFrambozen(((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalFrambozen()+1);
				break;
			case 10:
				((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalCacaobonen(((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalCacaobonen()+1);
				break;
			case 11:
				((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalSojabonen(((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalSojabonen()+1);
				break;
			case 12:
				((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalMandeieren(((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalMandeieren()+1);
				break;
			case 13:
				((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalKanmelk(((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalKanmelk()+1);
				break;
			case 14:
				((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalBoter(((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalBoter()+1);
				break;
			case 15:
				((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalKaas(((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalKaas()+1);
				break;
			case 16:
				((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalMeel(((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalMeel()+1);
				break;
			case 17:
				((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalFruitsap(((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalFruitsap()+1);
				break;
			case 18:
				((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalSaladegerecht(((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalSaladegerecht()+1);
				break;
			case 19:
				((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalMaisolie(((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalMaisolie()+1);
				break;
			case 20:
				((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalChocolade(((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalChocolade()+1);
				break;
			case 21:
				((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalBrood(((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalBrood()+1);
				break;
			case 22:
				((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalTruffels(((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalTruffels()+1);
				break;
			default:
				break;
		}
    	   velden[x][y].wijzigToestandNaProductVerplaatsen(idProduct, dag); //veld aanpassen na verplaatsen
    	}
    	else if (!isErEenSchuur()) throw new IllegalArgumentException(rb.getString("error_geenschuur"));
    	else if (velden[x][y].getIdToestand()!=9) throw new IllegalArgumentException(rb.getString("error_veldzonderproductexception"));

    }

    /**
     * informatie over een bepaald product verkrijgen
     *
     * @param idProduct
     * @return String met info verkoop
     */
    public String getInfoProduct(int idProduct)
    {
        double waardeProduct = product[idProduct-1].getOpbrengst();
        String productNaam = product[idProduct-1].getNaam();

        return String.format("%s: \u20ac%.2f/%s", rb.getString("verkoopinfo"), waardeProduct, rb.getString(productNaam));

    }
    
    /**
     * selecteer een veld met toestand 6, anders volgt een fout dat het veld gevuld is
     *
     * @param x
     * @param y
     * @return
     */
    public Veld selecteerVeld(int x, int y)
    {
        Veld geselecteerdVeld = null;

        // Only id 6 is accepted. For any other state the exception text starts with that field's
        // details.
        if(velden[x][y].getDeToestand().getId() == 6) //IF veld niet gevuld is dan
        {
            geselecteerdVeld = velden[x][y];
        }
        else throw new IllegalArgumentException(String.format("%s\n%s", selecteerVeldVoorDetails(x,y), rb.getString("error_gevuldveldexception")));

        return geselecteerdVeld;
    }
    
    /**
     * selecteer een beploegd veld om het bijbehorend gewas te kiezen
     * 
     * @param x, y
     * @return het geselecteerde veld
     */
    public Veld selecteerBeploegdVeld(int x, int y)
    {
        Veld geselecteerdVeld = null;

        // Only id 7 is accepted. The error text starts with that field's details.
        if(velden[x][y].getDeToestand().getId() == 7) //IF veld geploegdVeld is dan
        {
            geselecteerdVeld = velden[x][y];
        }
        else throw new IllegalArgumentException(String.format("%s\n%s", selecteerVeldVoorDetails(x,y), rb.getString("error_geenbeploegdveldexception")));
        return geselecteerdVeld;
    }

    /**
     * selecteer een veld met Product
     *
     * @param x
     * @param y
     * @return
     */
    public Veld selecteerVeldMetProduct(int x, int y)
    {
        Veld geselecteerdVeld = null;

        // Only id 9 is accepted, which makes the Eindproduct cast in the selling and moving
        // methods hold for the returned field.
        if(velden[x][y].getDeToestand().getId() == 9) //IF veld Product is dan
        {
            geselecteerdVeld = velden[x][y];
        }
        else throw new IllegalArgumentException(String.format("%s\n%s", selecteerVeldVoorDetails(x,y), rb.getString("error_veldzonderproductexception"))); //error: veldZonderProductException

        return geselecteerdVeld;
    }

    /**
     * selecteer veld met pest en bestrijd het
     *
     * @param x
     * @param y
     * @return geselecteerd veld
     */
    public Veld selecteerVeldMetPest(int x, int y)
    {
       	Veld geselecteerdVeld =null;
    	if (velden[x][y].isBesmet())
    	{
    		// Payment comes first, so a short budget throws before the field is cleared. Unlike
    		// bestrijdPest, heerstErPest is left as it is here.
    		controleerBudget(20);
    		velden[x][y].setBesmet(false);
    		geselecteerdVeld = velden[x][y];
    	}
    	else throw new IllegalArgumentException(rb.getString("error_veldzonderpest")); //bestrijdPestException
    	
    	return geselecteerdVeld;
    }


    /**
     * @return melding over pest wanneer er pest heerst, anders een lege String
     */
    public String toonIsErPest()
    {
    	String pestStatus = "";

    	// An empty string comes back while no pest reigns.
    	if (heerstErPest) pestStatus = pestStatus + String.format("%s \n", rb.getString("pest"));

    	return pestStatus;
    }

    /**
     * Wanneer besmet, wordt het veld wanneer genoeg budget beschikbaar is, beschermd tegen pest.
     * @param x
     * @param y
     */
    public void bestrijdPest(int x, int y)
    {
    	// controleerBudget throws when the budget is short, and the field then stays infected. The
    	// 20 is charged whether or not the field was infected.
    	if (controleerBudget(20))
    	{
    		velden[x][y].setBesmet(false);
    		controleZijnErNogVeldenBesmet();
    	}
    }
    
    /**
     * In deze methode wordt er gecontroleerd of er nog besmette velden aanwezig zijn.
     * Wanneer er geen besmette velden meer zijn, wordt heerstErPest veranderd naar false.
     */
    public void controleZijnErNogVeldenBesmet()
    {
    	boolean controleIsErNogVeldBesmet = false;
    	
    	for(int x=0; x<4; x++)
        {
            for(int y=0; y<4; y++)
            {
            	if (velden[x][y].isBesmet()) controleIsErNogVeldBesmet = true;
            }
        }
    	
    	// This only clears the flag. While any field is still infected the flag is left as it was,
    	// so this never starts a pest.
    	if (controleIsErNogVeldBesmet == false) setBesmet(false); //heerstErPest wordt false met deze methode
    }

    /**
     * dit is de functie die getoond wordt als details over een veld worden gevraagd
     *
     * @param x
     * @param y
     * @return
     */
    public String selecteerVeldVoorDetails(int x, int y)
    {
    	String details = "";
    	boolean besmet = false;
        // The bundle text is used as the format string, so a % in it is read as a format
        // directive.
        details = details + String.format(rb.getString("detoestand"));
        
        Toestand deToestand = velden[x][y].getDeToestand();

        // getToestand is shown as it is, not looked up in the bundle.
        details = details + String.format("%s\n", velden[x][y].getToestand());

        if (velden[x][y].getIdToestand()==8) //wanneer het veld 'bezaaid' is
        {
        	details = details + String.format(rb.getString("hoeveelDagenNog")); //hoeveel dagen nog tot groeitijd
        	int idVanZaad = ((Bezaaid) deToestand).getIdZaad();
        	// Example: a groeitijd of 5 on a field sown 3 days ago gives 2. The result drops below
        	// 0 when the field is older than its growth time.
        	int hoeveelDagenNog = zaad[idVanZaad-1].getGroeitijd()-hoeOudIsEenVeld(x, y);
        	details = details + String.format("%d\n", hoeveelDagenNog);

        	besmet = velden[x][y].isBesmet();
    		if (besmet)
    		{
    			details = details + String.format("%s\n", rb.getString("veldisbesmet"));
    		}
    		else details = details + String.format("%s\n", rb.getString("veldisbesmetniet"));
        }
        // The cast only runs when the id is 10, because && stops at the first false part.
        if (velden[x][y].getIdToestand()==10&&((Productie) velden[x][y].getDeToestand()).isProductieActief()) //wanneer het veld een actieve fabriek heeft
        {
        	details = details + String.format(rb.getString("hoeveelDagenNog")); //hoeveel dagen nog tot productietijd
        	int idVanFabriek = ((Productie) deToestand).getIdFabriek();
        	// The days left are the productietijd minus the days since production started.
        	int hoeveelDagenNog = fabriek[idVanFabriek-1].getProductietijd()-hoeOudIsEenVeld(x, y);
        	details = details + String.format("%d\n", hoeveelDagenNog);
        }

        return details;
    }

    /**
     * selecteer het veld waarop een nieuwe fabriek wordt gebouwd
     *
     * @param x
     * @param y
     * @return
     */
    public Veld selecteerVeldVoorBouwFabriek(int x, int y)
    {
        Veld geselecteerdVeld = null;

        // Only an empty field (6) can take a factory. Unlike selecteerVeld, the error text here
        // carries no field details.
        if(velden[x][y].getIdToestand() == 6)
        {
            geselecteerdVeld = velden[x][y];
        }
        else
            {
                throw new IllegalArgumentException(rb.getString("error_gevuldveldexception")); //ToegestaanFabriekVeldFoutException
            }
        return geselecteerdVeld;
    }

    /**
     * bij fabriek kost opstarten fabriek
     *
     * @param keuze
     * @return de opstartkost van de gekozen fabriek
     */
    public double kostprijsGeselecteerdeFabriek(int keuze)
    {
        // keuze is 1-based: keuze 1 reads fabriek[0].
        return fabriek[keuze-1].getOpstartKost();
    }

    /**
     * Het veld wordt geselecteerd waarmee het productieproces gestart zal worden.
     * Als er genoeg grondstoffen in de schuur aanwezig zijn, worden die afgetrokken
     * en wordt in het veld de Productie gestart.
     * Bij de andere condities wordt er een fout gegeven.
     * @param x, y
     * @return geselecteerd veld
     */
    public Veld startProductieFabriek(int x, int y)
    {
    	Veld geselecteerdVeld = null;

    	// The checks run in this order: the field is a factory (10), the factory is idle, a shed
    	// is present, there are enough ingredients. Each failure throws its own message and
    	// changes nothing.
    	if (velden[x][y].getIdToestand()==10)
        {
        	if (((Productie) velden[x][y].getDeToestand()).isProductieActief()==false)
	        	{
        		if (isErEenSchuur())
            	{
            		boolean hebJeGrondstoffen1 = false;
            		boolean hebJeGrondstoffen2 = false;
            		boolean hebJeGrondstoffen3 = false;
            		boolean gelukt = false;


            		int[] inSchuur = ((Schuuropslag) getSchuurVeld().getDeToestand()).maakAantallenArray();//ophalen producten in schuur
        			int idFabriek = ((Productie) velden[x][y].getDeToestand()).getIdFabriek();
        			int idProductNodig1 = fabriek[idFabriek-1].getIdProductNodig1();
        			int idProductNodig2 = fabriek[idFabriek-1].getIdProductNodig2();
        			int idProductNodig3 = fabriek[idFabriek-1].getIdProductNodig3();

        			int aantal1 = fabriek[idFabriek-1].getAantal1();
        			int aantal2 = fabriek[idFabriek-1].getAantal2();
        			int aantal3 = fabriek[idFabriek-1].getAantal3();

        			// inSchuur is indexed by product id minus 1, so maakAantallenArray has to give
        			// at least 22 counts in product-id order. An id of 0 marks an unused
        			// ingredient slot. The zero checks run on every pass, so empty slots 2 and 3
        			// always count as met. Example: a factory needing 2 of product 3 and nothing
        			// else passes when inSchuur[2] is 2 or more.
        			for (int schuurProductId=0;schuurProductId<22;schuurProductId++)
        	    	{
        				if (idProductNodig1-1==schuurProductId)
        				{
        					if (inSchuur[schuurProductId]>=aantal1) hebJeGrondstoffen1 = true;
        				}

        				if (idProductNodig2-1==schuurProductId)
        				{
        					if (inSchuur[schuurProductId]>=aantal2) hebJeGrondstoffen2 = true;
        				}

        				if (idProductNodig3-1==schuurProductId)
        				{
        					if (inSchuur[schuurProductId]>=aantal3) hebJeGrondstoffen3 = true;
        				}

        				if (idProductNodig2==0)
        				{
        					hebJeGrondstoffen2=true;
        					if (idProductNodig3==0) hebJeGrondstoffen3=true;
        				}

        				if (idProductNodig3==0)
        				{
        					hebJeGrondstoffen3=true;
        					if (idProductNodig3==0) hebJeGrondstoffen3=true;
        				}
        	    	}

        			if (hebJeGrondstoffen1 && hebJeGrondstoffen2 && hebJeGrondstoffen3)
        			{
        				gelukt = true;

        				//ophalen aantal producten in schuur
        				int aantalaardappelen = ((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalAardappelen();
        				int aantalwortelen = ((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalWortelen();
        				int aantaltarwe = ((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalTarwe();
        				int aantalmais = ((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalMais();
        				int aantaldruiven = ((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalDruiven();
        				int aantalsalade = ((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalSalade();
        				int aantaltomaten = ((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalTomaten();
        				int aantalaardbeien = ((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalAardbeien();
        				int aantalframbozen = ((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalFrambozen();
        				int aantalcacaobonen = ((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalCacaobonen();
        				int aantalsojabonen = ((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalSojabonen();
        				int aantalmandeieren = ((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalMandeieren();
        				int aantalkanmelk = ((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalKanmelk();
        				int aantalboter = ((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalBoter();
        				int aantalkaas = ((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalKaas();
        				int aantalmeel = ((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalMeel();
        				int aantalfruitsap = ((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalFruitsap();
        				int aantalsaladegerecht = ((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalSaladegerecht();
        				int aantalmaisolie = ((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalMaisolie();
        				int aantalchocolade = ((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalChocolade();
        				int aantalbrood = ((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalBrood();
        				int aantaltruffels = ((Schuuropslag) getSchuurVeld().getDeToestand()).getAantalTruffels();

        				// Stock is taken only after all three checks passed, so a failed start
        				// leaves the shed untouched. An ingredient id of 0 falls to default and
        				// takes nothing.
        				switch (idProductNodig1)
        				{
        				case 1:
        							((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalAardappelen(aantalaardappelen-aantal1);
        					break;
        				case 2:
        							((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalWortelen(aantalwortelen-aantal1);
        					break;
        				case 3:
        							((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalTarwe(aantaltarwe-aantal1);
        					break;
        				case 4:		((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalMais(aantalmais-aantal1);
        					break;
        				case 5:		((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalDruiven(aantaldruiven-aantal1);
        					break;
        				case 6:		((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalSalade(aantalsalade-aantal1);
        					break;
        				case 7:		((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalTomaten(aantaltomaten-aantal1);
        					break;
        				case 8:		((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalAardbeien(aantalaardbeien-aantal1);
        					break;
        				case 9:		((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalFrambozen(aantalframbozen-aantal1);
        					break;
        				case 10:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalCacaobonen(aantalcacaobonen-aantal1);
        					break;
        				case 11:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalSojabonen(aantalsojabonen-aantal1);
        					break;
        				case 12:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalMandeieren(aantalmandeieren-aantal1);
        					break;
        				case 13:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalKanmelk(aantalkanmelk-aantal1);
        					break;
        				case 14:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalBoter(aantalboter-aantal1);
        					break;
        				case 15:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalKaas(aantalkaas-aantal1);
        					break;
        				case 16:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalMeel(aantalmeel-aantal1);
        					break;
        				case 17:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalFruitsap(aantalfruitsap-aantal1);
        					break;
        				case 18:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalSaladegerecht(aantalsaladegerecht-aantal1);
        					break;
        				case 19:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalMaisolie(aantalmaisolie-aantal1);
        					break;
        				case 20:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalChocolade(aantalchocolade-aantal1);
        					break;
        				case 21:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalBrood(aantalbrood-aantal1);
        					break;
        				case 22:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalTruffels(aantaltruffels-aantal1);
        					break;
        				default:
        					break;
        				}

        				switch (idProductNodig2)
        				{
        				case 1:
        							((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalAardappelen(aantalaardappelen-aantal2);
        					break;
        				case 2:
        							((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalWortelen(aantalwortelen-aantal2);
        					break;
        				case 3:
        							((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalTarwe(aantaltarwe-aantal2);
        					break;
        				case 4:		((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalMais(aantalmais-aantal2);
        					break;
        				case 5:		((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalDruiven(aantaldruiven-aantal2);
        					break;
        				case 6:		((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalSalade(aantalsalade-aantal2);
        					break;
        				case 7:		((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalTomaten(aantaltomaten-aantal2);
        					break;
        				case 8:		((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalAardbeien(aantalaardbeien-aantal2);
        					break;
        				case 9:		((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalFrambozen(aantalframbozen-aantal2);
        					break;
        				case 10:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalCacaobonen(aantalcacaobonen-aantal2);
        					break;
        				case 11:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalSojabonen(aantalsojabonen-aantal2);
        					break;
        				case 12:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalMandeieren(aantalmandeieren-aantal2);
        					break;
        				case 13:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalKanmelk(aantalkanmelk-aantal2);
        					break;
        				case 14:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalBoter(aantalboter-aantal2);
        					break;
        				case 15:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalKaas(aantalkaas-aantal2);
        					break;
        				case 16:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalMeel(aantalmeel-aantal2);
        					break;
        				case 17:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalFruitsap(aantalfruitsap-aantal2);
        					break;
        				case 18:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalSaladegerecht(aantalsaladegerecht-aantal2);
        					break;
        				case 19:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalMaisolie(aantalmaisolie-aantal2);
        					break;
        				case 20:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalChocolade(aantalchocolade-aantal2);
        					break;
        				case 21:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalBrood(aantalbrood-aantal2);
        					break;
        				case 22:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalTruffels(aantaltruffels-aantal2);
        					break;
        				default:
        					break;
        				}

        				switch (idProductNodig3)
        				{
        				case 1:
        							((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalAardappelen(aantalaardappelen-aantal3);
        					break;
        				case 2:
        							((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalWortelen(aantalwortelen-aantal3);
        					break;
        				case 3:
        							((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalTarwe(aantaltarwe-aantal3);
        					break;
        				case 4:		((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalMais(aantalmais-aantal3);
        					break;
        				case 5:		((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalDruiven(aantaldruiven-aantal3);
        					break;
        				case 6:		((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalSalade(aantalsalade-aantal3);
        					break;
        				case 7:		((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalTomaten(aantaltomaten-aantal3);
        					break;
        				case 8:		((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalAardbeien(aantalaardbeien-aantal3);
        					break;
        				case 9:		((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalFrambozen(aantalframbozen-aantal3);
        					break;
        				case 10:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalCacaobonen(aantalcacaobonen-aantal3);
        					break;
        				case 11:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalSojabonen(aantalsojabonen-aantal3);
        					break;
        				case 12:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalMandeieren(aantalmandeieren-aantal3);
        					break;
        				case 13:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalKanmelk(aantalkanmelk-aantal3);
        					break;
        				case 14:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalBoter(aantalboter-aantal3);
        					break;
        				case 15:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalKaas(aantalkaas-aantal3);
        					break;
        				case 16:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalMeel(aantalmeel-aantal3);
        					break;
        				case 17:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalFruitsap(aantalfruitsap-aantal3);
        					break;
        				case 18:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalSaladegerecht(aantalsaladegerecht-aantal3);
        					break;
        				case 19:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalMaisolie(aantalmaisolie-aantal3);
        					break;
        				case 20:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalChocolade(aantalchocolade-aantal3);
        					break;
        				case 21:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalBrood(aantalbrood-aantal3);
        					break;
        				case 22:	((Schuuropslag) getSchuurVeld().getDeToestand()).setAantalTruffels(aantaltruffels-aantal3);
        					break;
        				default:
        					break;
        				}
        			}

            		if (gelukt)
                		{
                			// Production starts on the current day, so the days left shown in
                			// selecteerVeldVoorDetails count from here.
                			velden[x][y].startProductieFabriek(dag);
                			geselecteerdVeld = velden[x][y];
                		}
                		else throw new IllegalArgumentException(rb.getString("error_nietgenoeggrondstoffen")); //nietGenoegGrondstoffenException
	        	}
                else throw new IllegalArgumentException(rb.getString("error_geenschuur")); //geenSchuurException
	        }
           else throw new IllegalArgumentException(rb.getString("error_fabriekalinproductie")); //fabriekActiefException
        }
        else throw new IllegalArgumentException(rb.getString("error_geenfabriek")); //geenFabriekException

        return geselecteerdVeld;
    }
    
    /**
     * Haalt de id van de toestand van een veld op voor de keuzemogelijkheden.
     * Een fabriek die niet in productie is krijgt id 11.
     * 
     * @param x, y
     * @return toestand id van het veld
     */
    public int getIdToestandVoorKeuzemogelijkheden(int x, int y)
    {
    	int idToestand = velden[x][y].getIdToestand();
    	// 11 is not a stored state; it only tells the menu that this factory is idle. An active
    	// factory keeps 10.
    	if (idToestand==10&&((Productie) velden[x][y].getDeToestand()).isProductieActief()==false)
		{
    		idToestand = 11;
		}
    	return idToestand;
    }

}
