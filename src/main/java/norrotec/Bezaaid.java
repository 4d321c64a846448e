/*
 * Represents the state of a field that has been sown, recording which seed was used. The seed id
 * is either passed in directly or looked up by the field's coordinates.
 */
package norrotec;

import renrira.RenriraController;

/**
 * Toestand van een veld waarop een zaad gezaaid is
 *
 */
public class Bezaaid extends Toestand {
	private int idZaad;

	public Bezaaid(int idToestand, int idZaad) {
		super(idToestand);
		setIdZaad(idZaad);
	}
	
	/**
	 * Here the seed id is not given; it is fetched from the shared RenriraController instance for
	 * the field at (x, y).
	 */
	public Bezaaid(int idToestand, int x, int y) {
		super(idToestand);
		RenriraController renriraController = RenriraController.getInstance();
		int zaadId = renriraController.getZaadId(x, y);
		
		setIdZaad(zaadId);
	}

	public int getIdZaad() {
		return idZaad;
	}

	public void setIdZaad(int idZaad) {
		this.idZaad = idZaad;
	}
}
