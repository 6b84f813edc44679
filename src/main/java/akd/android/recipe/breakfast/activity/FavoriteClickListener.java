/*
 * Toggles the liked state of the recipe shown by DetailActivity through the DAO, then redraws the
 * heart from that same Recette object, so the icon reflects whatever favorite value the object
 * holds after the call.
 */
package akd.android.recipe.breakfast.activity;

import akd.android.recipe.breakfast.dao.RecetteDao;
import akd.android.recipe.breakfast.model.Recette;

import android.view.View;

class FavoriteClickListener implements View.OnClickListener {

    final DetailActivity activity;

    private final RecetteDao repository;
    private final Recette recipe;

    FavoriteClickListener(DetailActivity activity, RecetteDao repository,
            Recette recipe) {
        this.activity = activity;
        this.repository = repository;
        this.recipe = recipe;
    }

    @Override
    public void onClick(View v) {

        repository.toggleLike(recipe);
        activity.updateFavoriteIcon(recipe);

    }
}
