/*
 * Opens DetailActivity for the tapped recipe and passes its id under recetteId, the key
 * DetailActivity reads with getLong to load the recipe again from the database.
 */
package akd.android.recipe.breakfast.activity;

import akd.android.recipe.breakfast.model.Recette;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final ListActivity activity;

    ListItemClickListener(ListActivity activity) {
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
