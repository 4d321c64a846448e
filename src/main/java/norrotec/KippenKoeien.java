package norrotec;

/**
 * Hulpklasse voor het voorzien van gelijkaardige subklassen koeien en kippen
 *
 */
public class KippenKoeien extends Toestand {
	
	/**
	 * Constructor van koeien en kippen
	 * @param idToestand
	 */
	public KippenKoeien(int idToestand) {
		// Adds no state of its own; only the toestand id is kept.
		super(idToestand);
	}

}
