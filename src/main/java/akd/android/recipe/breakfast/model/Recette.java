/*
 * Mutable bean for one recipe row: setters fill it and getters read it back, with no checks or
 * conversions. The type, cost and difficulty are stored as long codes, and only the type is turned
 * into a label here, through RecipeUtils. The accessors from getTitle onwards are aliases over
 * fields already held (titre, preptime, cooktime, jaime, imageTN), giving screens generic names to
 * read. None of them copies or validates anything.
 */
package akd.android.recipe.breakfast.model;

import akd.android.recipe.breakfast.util.RecipeUtils;

/**
 * Une recette (table Recettes)
 */
public class Recette {
	private long id;
	private String titre;
	/**
	 * The single type code; SelectionRulesTest shows RecipeMapper.toValueMap sending typePlats
	 * under the typePlat key instead whenever typePlats is not null.
	 */
	private long typePlat;
	/**
	 * Filtre sur plusieurs types de plats, null sauf s'il est donné
	 */
	private long[] typePlats;
	private long cooktime;
	private long preptime;
	private long cout;
	private long difficulte;
	private String ingredientsInfo;
	private String ingredients;
	private String instructions;
	private String image;
	private String imageTN;
	private String commentaire;
	private long note;
	/**
	 * heartFlipsFavouriteInDatabase shows the DAO flipping this between 0 and 1.
	 */
	private long jaime;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getTitre() {
		return titre;
	}

	public void setTitre(String titre) {
		this.titre = titre;
	}

	public long getTypePlat() {
		return typePlat;
	}

	public void setTypePlat(long typePlat) {
		this.typePlat = typePlat;
	}

	/**
	 * Returns the stored array itself, so changes the caller makes to it show up in this recipe.
	 */
	public long[] getTypePlats() {
		return typePlats;
	}

	/**
	 * Keeps the caller's array rather than a copy, so later changes to that array change the
	 * filter too.
	 */
	public void setTypePlats(long[] typePlats) {
		this.typePlats = typePlats;
	}

	public long getCooktime() {
		return cooktime;
	}

	public void setCooktime(long cooktime) {
		this.cooktime = cooktime;
	}

	public long getPreptime() {
		return preptime;
	}

	public void setPreptime(long preptime) {
		this.preptime = preptime;
	}

	public long getCout() {
		return cout;
	}

	public void setCout(long cout) {
		this.cout = cout;
	}

	public long getDifficulte() {
		return difficulte;
	}

	public void setDifficulte(long difficulte) {
		this.difficulte = difficulte;
	}

	public String getIngredientsInfo() {
		return ingredientsInfo;
	}

	public void setIngredientsInfo(String ingredientsInfo) {
		this.ingredientsInfo = ingredientsInfo;
	}

	public String getIngredients() {
		return ingredients;
	}

	public void setIngredients(String ingredients) {
		this.ingredients = ingredients;
	}

	public String getInstructions() {
		return instructions;
	}

	public void setInstructions(String instructions) {
		this.instructions = instructions;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getImageTN() {
		return imageTN;
	}

	public void setImageTN(String imageTN) {
		this.imageTN = imageTN;
	}

	public String getCommentaire() {
		return commentaire;
	}

	public void setCommentaire(String commentaire) {
		this.commentaire = commentaire;
	}

	public long getNote() {
		return note;
	}

	public void setNote(long note) {
		this.note = note;
	}

	public long getJaime() {
		return jaime;
	}

	public void setJaime(long jaime) {
		this.jaime = jaime;
	}

	/**
	 * Le titre, pour les écrans
	 */
	public String getTitle() {
		return titre;
	}

	/**
	 * Le libellé du type de plat
	 */
	public String getCategory() {
		// Relies on the label tables that RecipeUtils.init loads, which the tests run first; with
		// them loaded, code 0 gives "Petit-déjeuner".
		return RecipeUtils.typePlatLabel(typePlat);
	}

	/**
	 * Temps de préparation
	 */
	public long getPrimaryValue() {
		return preptime;
	}

	/**
	 * Temps de cuisson
	 */
	public long getSecondaryValue() {
		return cooktime;
	}

	/**
	 * 1 si la recette est aimée
	 */
	public long getFavorite() {
		return jaime;
	}

	/**
	 * La vignette, sous img/ dans les assets
	 */
	public String getImageName() {
		return imageTN;
	}
}
