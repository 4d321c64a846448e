package norrotec;

/**
 * Een product dat op de markt verkocht of in de schuur bewaard kan worden
 *
 */
public class Product {
	private int id;
	private String naam;
	private double opbrengst; //wat brengt het op de markt op

	public Product(int id, String naam, double opbrengst) {
		this.id = id;
		this.naam = naam;
		this.opbrengst = opbrengst;
	}

	public String getNaam() {
		return naam;
	}

	public double getOpbrengst() {
		return opbrengst;
	}
}
