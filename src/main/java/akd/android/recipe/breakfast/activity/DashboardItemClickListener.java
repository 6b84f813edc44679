/*
 * Routes a tap on the main menu by its list position rather than by the item. Position 0 opens the
 * recipe list, 1 opens the IMC screen, 2 starts the system search, and any other position does
 * nothing.
 */
package akd.android.recipe.breakfast.activity;

import akd.android.recipe.breakfast.model.MenuItem;
import akd.android.recipe.breakfast.util.Categories;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class DashboardItemClickListener implements AdapterView.OnItemClickListener {
    final DashboardActivity activity;

    DashboardItemClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position,
            long id) {

        // On recupere l'item du menu
        MenuItem objetCliquer = (MenuItem) adapter.getItemAtPosition(position);

        final int MENU_RECIPE = 0;
        final int MENU_IMC = 1;
        final int MENU_SEARCH = 2;

        // Stays null except in the recipe case, so only that launch gets the menu title and
        // description extras; for example, position 1 starts IMCActivity directly with none.
        Intent myIntent = null;

        switch (position) {
        case MENU_RECIPE:
            myIntent = new Intent(activity.getApplicationContext(),
                    ListActivity.class);
            myIntent.putExtra("aCatgories", Categories.noCategories);
            break;
        case MENU_IMC:
            activity.startActivity(new Intent(activity.getApplicationContext(),
                    IMCActivity.class));
            break;
        case MENU_SEARCH:
            activity.onSearchRequested();
            break;
        }

        if (myIntent != null) {
            activity.putMenuExtras(myIntent, objetCliquer);
            activity.startActivity(myIntent);
        }

    }
}
