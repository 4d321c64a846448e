package norrotec;

import renrira.RenriraController;

/**
 * 
 * Toestand van een veld met een fabriek en de status van de productie.
 *
 */
public class Productie extends Toestand {

	private int idFabriek; //id vd fabriek die op het veld staat
	private boolean productieActief;

	public Productie(int idToestand, int idFabriek) {
		super(idToestand);
		setIdFabriek(idFabriek);
		// A newly placed factory starts with production off.
		setProductieActief(false);
	}


	/**
	 * Rebuilds an existing factory field. The factory id and whether production is running are
	 * both read through persistence by x and y.
	 */
	public Productie(int idToestand, int x, int y) {
		super(idToestand);
		RenriraController renriraController = RenriraController.getInstance();
		int fabriekId = renriraController.getFabriekId(x, y);
		boolean productieStatus = renriraController.getProductieStatus(x, y);
		
		
		setIdFabriek(fabriekId);
		setProductieActief(productieStatus);
		

	}
	
	public int getIdFabriek() {
		return idFabriek;
	}

	public void setIdFabriek(int idFabriek) {
		this.idFabriek = idFabriek;
	}
	
	
	public boolean isProductieActief() {
		return productieActief;
	}

	public void setProductieActief(boolean productieActief) {
		this.productieActief = productieActief;
	}
}
