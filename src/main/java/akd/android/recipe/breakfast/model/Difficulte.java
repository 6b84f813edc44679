package akd.android.recipe.breakfast.model;

/**
 * Ligne de la table Difficultes
 */
public class Difficulte extends LookupItem {
}
