package norrotec;

import renrira.RenriraController;

/**
 * Deze klasse bevat het eindproduct dat in het veld (hetgeen dat kan verkocht worden) terechtkomt
 *
 */
public class Eindproduct extends Toestand {
	private int idProduct;
	
	public Eindproduct (int idToestand, int idProduct) {
		super(idToestand);
		setIdProduct(idProduct);
	}
	
	
	/**
	 * Rebuilds a field that holds an end product. The product id is read through persistence from
	 * the field's x and y coordinates.
	 */
	public Eindproduct(int idToestand, int x, int y) {
		super(idToestand);
		RenriraController renriraController = RenriraController.getInstance();
		int productId = renriraController.getProductId(x, y); //id van eindproduct ophalen
		
		setIdProduct(productId);
	}


	public int getIdProduct() {
		return idProduct;
	}


	public void setIdProduct(int idProduct) {
		this.idProduct = idProduct;
	}



}
