package akd.android.recipe.breakfast.model;

/**
 * Ligne de la table Couts
 */
public class Cout extends LookupItem {
}
