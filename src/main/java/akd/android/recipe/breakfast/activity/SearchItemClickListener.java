/*
 * Opens the detail screen for a tapped search result. The Recette's id goes into a recetteId
 * extra, which DetailActivity reads with getLong to reload that recipe from the database.
 */
package akd.android.recipe.breakfast.activity;

import akd.android.recipe.breakfast.model.Recette;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final SearcheActivity activity;

    SearchItemClickListener(SearcheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position,
            long id) {
        Recette recipe = (Recette) adapter.getItemAtPosition(position);

        Intent myIntent = new Intent(activity, DetailActivity.class);
        myIntent.putExtra("recetteId", recipe.getId());
        activity.startActivity(myIntent);
    }
}
