/*
 * Plain holder for one row of a label table, its id and label, which Cout, Difficulte and TypePlat
 * share unchanged.
 */
package akd.android.recipe.breakfast.model;

/**
 * Ligne d'une table de libellés (_id, libelle)
 */
public abstract class LookupItem {
	private long id;
	private String libelle;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getLibelle() {
		return libelle;
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}
}
