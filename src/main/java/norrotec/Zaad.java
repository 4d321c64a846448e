package norrotec;

/**
 * Een zaad dat op een geploegd veld gezaaid kan worden
 *
 */
public class Zaad {
	private int id;
	private String naam;
	private double kostprijs; //wat kost het zaaien
	private int groeitijd; //hoeveel dagen tot het eindproduct

	public Zaad(int id, String naam, double kostprijs, int groeitijd) {
		this.id = id;
		this.naam = naam;
		this.kostprijs = kostprijs;
		this.groeitijd = groeitijd;
	}

	public String getNaam() {
		return naam;
	}

	public double getKostprijs() {
		return kostprijs;
	}

	public int getGroeitijd() {
		return groeitijd;
	}
}
