package akd.android.recipe.breakfast.model;

/**
 * Ligne de la table TypePlats
 */
public class TypePlat extends LookupItem {
}
