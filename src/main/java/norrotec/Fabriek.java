package norrotec;

/**
 * Bevat alle benodigdheden om een fabriek te bouwen, te beheren
 *
 */
public class Fabriek {
	/**
	 * A factory definition: which products it needs and how many, how long production takes, what
	 * it yields and what it costs to build.
	 */
	private int id;
	private String naam;
	
	//welke producten hebben we nodig?
	private int idProductNodig1;
	private int idProductNodig2;
	private int idProductNodig3;
	
	//indien een bepaalde benodigheid meerdere keren nodig is
	private int aantal1;
	private int aantal2;
	private int aantal3;

	private int productietijd;//hoe lang duurt het voordat het eindproduct produceren lukt
	
	private int idEindproduct; //wat is het id van het eindproduct dat op velden terechtkomt
	
	private double opstartKost; //wat is de opstartkost nodig om gebouwd te worden
	
	
	
	/**
	 * The arguments follow field order: first the three product ids, then their counts in the same
	 * order, so aantal2 is the count needed of idProductNodig2. All values are stored without any
	 * checks.
	 */
	public Fabriek(int id, String naam, int idProductNodig1,
			int idProductNodig2, int idProductNodig3, int aantal1, int aantal2,
			int aantal3, int productietijd, int idEindproduct, double opstartKost) {
		this.setId(id);
		this.setNaam(naam);
		this.setIdProductNodig1(idProductNodig1);
		this.setIdProductNodig2(idProductNodig2);
		this.setIdProductNodig3(idProductNodig3);
		this.setAantal1(aantal1);
		this.setAantal2(aantal2);
		this.setAantal3(aantal3);
		this.setProductietijd(productietijd);
		this.setIdEindproduct(idEindproduct);
		this.setOpstartKost(opstartKost);
	}
	
	
	
	public int getId() {
		return id;
	}



	public void setId(int id) {
		this.id = id;
	}



	public String getNaam() {
		return naam;
	}



	public void setNaam(String naam) {
		this.naam = naam;
	}



	public int getIdProductNodig1() {
		return idProductNodig1;
	}



	public void setIdProductNodig1(int idProductNodig1) {
		this.idProductNodig1 = idProductNodig1;
	}



	public int getIdProductNodig2() {
		return idProductNodig2;
	}



	public void setIdProductNodig2(int idProductNodig2) {
		this.idProductNodig2 = idProductNodig2;
	}



	public int getIdProductNodig3() {
		return idProductNodig3;
	}



	public void setIdProductNodig3(int idProductNodig3) {
		this.idProductNodig3 = idProductNodig3;
	}




	public int getAantal1() {
		return aantal1;
	}



	public void setAantal1(int aantal1) {
		this.aantal1 = aantal1;
	}



	public int getAantal2() {
		return aantal2;
	}



	public void setAantal2(int aantal2) {
		this.aantal2 = aantal2;
	}



	public int getAantal3() {
		return aantal3;
	}



	public void setAantal3(int aantal3) {
		this.aantal3 = aantal3;
	}




	public int getProductietijd() {
		return productietijd;
	}



	public void setProductietijd(int productietijd) {
		this.productietijd = productietijd;
	}



	public int getIdEindproduct() {
		return idEindproduct;
	}



	public void setIdEindproduct(int idEindproduct) {
		this.idEindproduct = idEindproduct;
	}



	public double getOpstartKost() {
		return opstartKost;
	}



	public void setOpstartKost(double opstartKost) {
		this.opstartKost = opstartKost;
	}


	
}
