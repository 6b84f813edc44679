/*
 * Immutable home-menu entry: the title, the description and the drawable resource id are fixed in
 * the constructor and only read afterwards.
 */
package akd.android.recipe.breakfast.model;

/**
 * Entrée du menu de la page d'accueil
 */
public class MenuItem {
	private String title;
	private String description;
	/**
	 * Id de la ressource drawable
	 */
	private int imageResource;

	/**
	 * The image is an int resource id, so a caller must pass an R.drawable constant, not a file
	 * path.
	 */
	public MenuItem(String title, String description, int imageResource) {
		this.title = title;
		this.description = description;
		this.imageResource = imageResource;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public int getImageResource() {
		return imageResource;
	}
}
