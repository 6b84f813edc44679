/*
 * Shows the main menu as a list built from RecipeUtils.getMenuItems through MenuAdapter. Taps go
 * to DashboardItemClickListener, which calls back into putMenuExtras before it opens the recipe
 * list.
 */
package akd.android.recipe.breakfast.activity;

import akd.android.recipe.breakfast.R;
import app.android.recipe.breakfast.adapter.MenuAdapter;
import akd.android.recipe.breakfast.model.MenuItem;
import akd.android.recipe.breakfast.util.RecipeUtils;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

public class DashboardActivity extends BaseActivity {

    ListView listView;
    MenuAdapter menuAdapter;

    /**
     * Copies the tapped item's title and description into the intent; ListActivity reads
     * titre_menu for its header.
     */
    final void putMenuExtras(Intent intent, MenuItem item) {
        intent.putExtra("titre_menu", item.getTitle());
        intent.putExtra("description_menu", item.getDescription());
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dashboard);
        listView = (ListView) findViewById(R.id.menu_list);
        menuAdapter = new MenuAdapter(this, RecipeUtils.getMenuItems());
        listView.setAdapter(menuAdapter);
        listView.setOnItemClickListener(new DashboardItemClickListener(this));
    }

    @Override
    public int getAdUnitId() {
        return R.string.banner_cat_ad_unit_id;
    }

}
