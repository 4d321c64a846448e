package renrira;

import norrotec.Boerderij;
import norrotec.Veld;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Hub voor alle renrira en communicatie met de ui
 * Fungeert als een controller naar de verschillende mappers
 *
 */
public class RenriraController {
	/**
	 * Single shared instance, created on the first getInstance call; every mapper fetches its
	 * connection through it.
	 */
	private static RenriraController renriraController;

	private BoerderijMapper boerderijMapper;
	private VeldMapper veldMapper;
	private ToestandMapper toestandMapper;
	/**
	 * Created together with the controller; getConnection replaces it with a new Connectie once
	 * the current connection reports closed.
	 */
	private Connectie connectie = new Connectie();
	private ZadenMapper zadenMapper;
	private ProductMapper productMapper;
	private KippenKoeienMapper kippenkoeienMapper;
	private BezaaidMapper bezaaidMapper;
	private EindproductMapper eindproductMapper;
	private SchuuropslagMapper schuuropslagMapper;
	private FabriekMapper fabriekMapper;
	private ProductieMapper productieMapper;

	/**
	 * Farm id used as a filter by getZaadId, getProductId, getFabriekId, getProductieStatus and
	 * getAantalInSchuur. It stays 0 until opstartBoerderij or setIdBoerderij sets it.
	 */
	private int idBoerderij;

	/**
	 * Controleert of de renriraController reeds bestaat. Indien dit niet zo is, wordt een
	 * nieuwe aangemaakt
	 * 
	 * @return dit object
	 */
	public static RenriraController getInstance() {
		if (renriraController == null) {
			renriraController = new RenriraController();
		}
		return renriraController;
	}

	/**
	 * Constructor. initialiseert de mappers
	 */
	private RenriraController() {
		// Only construct mappers here. Mapper methods call getInstance, which would still see a
		// null instance during construction and build a second controller.
		boerderijMapper = new BoerderijMapper();
		veldMapper = new VeldMapper();
		toestandMapper = new ToestandMapper();
		zadenMapper = new ZadenMapper();
		productMapper = new ProductMapper();
		kippenkoeienMapper = new KippenKoeienMapper();
		bezaaidMapper = new BezaaidMapper();
		eindproductMapper = new EindproductMapper();
		schuuropslagMapper = new SchuuropslagMapper();
		fabriekMapper = new FabriekMapper();
		productieMapper = new ProductieMapper();
	}

	/**
	 * Setter voor de boerderij id
	 * 
	 * @param id
	 *            de id
	 */
	public void setIdBoerderij(int id) {
		this.idBoerderij = id;
	}

	/**
	 * Controleert of de gegeven gebruikersnaam al in gebruik is.
	 * 
	 * @param gebruikersnaam
	 *            De gebruikersnaam voor dewelke we de check willen doen
	 * @return boolean die zegt of gebruikersnaam al in gebruik is
	 */
	public boolean isGebruikersnaamAlInGebruik(String gebruikersnaam) {
		return boerderijMapper.isGebruikersnaamAlInGebruik(gebruikersnaam);
	}

	/**
	 * Maakt boerderij logisch aan, aan de hand van data uit de database.
	 * 
	 * @param gebruikersnaam
	 *            gebruikersnaam van de boerderij
	 * @return referentie naar nieuwe Boerderij
	 */
	public Boerderij opstartBoerderij(String gebruikersnaam) {
		// The farm is loaded first because its id is needed by setIdBoerderij and by the per-farm
		// queries in the velden and schuur mappers.
		Boerderij b = boerderijMapper.opstartBoerderij(gebruikersnaam);
		setIdBoerderij(b.getIdBoerderij());
		// 16 Velden aanmaken
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 4; j++) {
				veldMapper.opstartVeld(b, i, j);
			}
		}
		// toestanden
		for (int k = 1; k <= 10; k++) {
			toestandMapper.opstartToestand(b, k);
		}
		// zaden
		for (int k = 1; k <= 11; k++) {
			zadenMapper.opstartZaad(b, k);
		}
		// producten
		for (int k = 1; k <= 22; k++) {
			productMapper.opstartProduct(b, k);
		}
		// schuuropslagen
		for (int k = 1; k <= 22; k++) {
			schuuropslagMapper.opstartSchuur(b, k);
		}
		// fabrieken
		for (int k = 1; k <= 9; k++) {
			fabriekMapper.opstartFabriek(b, k);
		}
		return b;
	}

	/**
	 * Verwijderd een boerderij uit de database
	 * 
	 * @param b
	 *            de boerderij die verwijderd moet worden
	 */
	public void verwijderBoerderij(Boerderij b) {
		boerderijMapper.verwijderBoerderij(b);
	}

	/**
	 * Slaat een boerderij op in de database.
	 * 
	 * @param b
	 *            de boerderij die opgeslaan moet worden.
	 */
	public void slaBoerderijOp(Boerderij b) {
		// The farm row is written before its fields; each field then writes its own row and, where
		// applicable, its specialisation.
		boerderijMapper.slaBoerderijOp(b);

		// 16 Velden opslaan
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 4; j++) {
				veldMapper.slaVeldOp(b, i, j);
			}
		}

	}

	/**
	 * Slaat een specifieke toestand en zijn data op in de database
	 * 
	 * @param veld
	 *            het veld dat de toestand bevat
	 * @param idToestand
	 *            Id van de toestand
	 * @param idBoerderij
	 *            De id van de boerderij die bewerkt wordt
	 */
	public void slaSpecialisatieOp(Veld veld, int idToestand, int idBoerderij) {
		// Ids 1, 2, 4, 8, 9 and 10 must stay in line with the list in VeldMapper.slaVeldOp
		// and the types built in VeldMapper.opstartVeld. Any other id stores nothing extra.
		if (idToestand == 1) { // kippen
			kippenkoeienMapper.slaOp(veld, idBoerderij);
		} else if (idToestand == 2) { // koeien
			kippenkoeienMapper.slaOp(veld, idBoerderij);
		} else if (idToestand == 4) { // schuuropslag
			schuuropslagMapper.slaOp(veld, idBoerderij);
		} else if (idToestand == 8) {
			bezaaidMapper.slaOp(veld, idBoerderij);
		} else if (idToestand == 9) {
			eindproductMapper.slaOp(veld, idBoerderij);
		} else if (idToestand == 10) {
			productieMapper.slaOp(veld, idBoerderij);
		}

	}

	/**
	 * Vraagt een overzicht van verschillende aankoopmogelijkheden aan de toestandMapper
	 * 
	 * @return geformatteerde string
	 */
	public String toonMogelijkheden(Boerderij b) {
		// The farm argument is not used, so the overview is the same for every farm.
		return toestandMapper.toonMogelijkheden();
	}

	/**
	 * Vraagt een overzicht van verschillende zadenmogelijkheden aan de zadenmapper
	 * 
	 * @return geformatteerde string
	 */
	public String toonMogelijkhedenZaden(Boerderij b) {
		return zadenMapper.toonMogelijkhedenZaden();
	}

	/**
	 * Vraagt een overzicht van verschillende fabriekmogelijkheden aan de fabriekmapper
	 * 
	 * @return geformatteerde string
	 */
	public String toonMogelijkhedenFabrieken(Boerderij b) {
		return fabriekMapper.toonMogelijkhedenFabrieken();
	}

	/**
	 * laadt alle default toestanden
	 * 
	 * @param b
	 *            de boerderij
	 */
	public void laadToestanden(Boerderij b) {

		// toestanden
		for (int k = 1; k <= 10; k++) {
			// These ranges must stay equal to the ones in opstartBoerderij. Fields and schuur
			// counts are not reloaded here.
			toestandMapper.opstartToestand(b, k);
		}

		// zaden
		for (int k = 1; k <= 11; k++) {
			zadenMapper.opstartZaad(b, k);
		}

		// producten
		for (int k = 1; k <= 22; k++) {
			productMapper.opstartProduct(b, k);
		}

		// fabrieken
		for (int k = 1; k <= 9; k++) {
			fabriekMapper.opstartFabriek(b, k);
		}

	}

	/**
	 * Vraagt aan de veldmapper om de zaaiId van een bepaald veld te halen
	 * 
	 * @param x
	 *            x coordinaat van het veld
	 * @param y
	 *            y coordinaat van het veld
	 * @return de zaaiId
	 */
	public int getZaadId(int x, int y) {
		// Uses the stored farm id, not a farm passed in by the caller.
		return veldMapper.getZaadId(x, y, idBoerderij);
	}

	/**
	 * Vraagt aan de veldmapper om de productId van een bepaald veld te halen
	 * 
	 * @param x
	 *            x coordinaat van het veld
	 * @param y
	 *            y coordinaat van het veld
	 * @return de productId
	 */
	public int getProductId(int x, int y) {
		return veldMapper.getProductId(x, y, idBoerderij);
	}

	/**
	 * Vraagt aan de veldmapper om de fabriekId van een bepaald veld te halen
	 * specifiek voor productie
	 * 
	 * @param x
	 *            x coordinaat van het veld
	 * @param y
	 *            y coordinaat van het veld
	 * @return de fabriekId
	 */
	public int getFabriekId(int x, int y) {
		return veldMapper.getFabriekId(x, y, idBoerderij);
	}

	/**
	 * vraagt aan de veldmapper om te kijken of de productie actief is specifiek voor productie
	 * 
	 * @param x
	 *            x coordinaat van het veld
	 * @param y
	 *            y coordinaat van het veld
	 * @return of de productie actief is
	 */
	public boolean getProductieStatus(int x, int y) {
		return veldMapper.getProductieStatus(x, y, idBoerderij);
	}

	/**
	 * Vraagt aan de productMapper om de productnaam terug te geven die met het doorgegeven idProduct
	 * overeenkomt
	 * 
	 * @param idProduct
	 *            id van een specifieke product
	 * @return naamProduct
	 */
	public String getProductNaam(int idProduct) {
		return productMapper.getProductNaam(idProduct);
	}

	/**
	 * Vraagt aan de toestandMapper om de toestandnaam terug te geven die met het doorgegeven id
	 * overeenkomt
	 * 
	 * @param id
	 *            id van een specifieke toestand
	 * @return naamToestand
	 */
	public String getToestandnaam(int id) {
		return toestandMapper.getToestandnaam(id);
	}

	/**
	 * Vraagt aan de schuuropslagmapper om het aantal van een gespecifieerd eindproduct in de opslag.
	 * 
	 * @param id
	 *            id van een specifiek eindproduct
	 * @param x
	 *            x coordinaat van het veld
	 * @param y
	 *            y coordinaat van het veld
	 * @return aantal in de opslag van het specifieke product
	 */
	public int getAantalInSchuur(int id, int x, int y) {
		return schuuropslagMapper.getAantalInSchuur(id, x, y, idBoerderij);
	}

	public int getVolgendeIdBoerderij() {
		return boerderijMapper.getVolgendeIdBoerderij();
	}

	public Connection getConnection() {
		try {
			// Every mapper call passes through here, so a connection closed by closeConnection is
			// reopened on the next use.
			if (connectie.getConnection().isClosed()) {
				connectie = new Connectie();

			}
		} catch (SQLException e) {
			// If isClosed fails, the error is printed and the existing connection is still
			// returned.
			e.printStackTrace();
		}
		return connectie.getConnection();
	}

	public void closeConnection() {
		connectie.closeConnection();
	}

}
