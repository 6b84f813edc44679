/*
 * Lists the recipes that match the filter carried in the intent extras. RecipeMapper turns the
 * extras into an example Recette, RecetteDao.findByExample returns the matches, and EntryAdapter
 * shows them. The header shows the titre_menu extra when present, and a tap opens the recipe's
 * detail screen through ListItemClickListener.
 */
package akd.android.recipe.breakfast.activity;

import akd.android.recipe.breakfast.R;
import app.android.recipe.breakfast.adapter.EntryAdapter;
import akd.android.recipe.breakfast.dao.RecetteDao;
import akd.android.recipe.breakfast.model.Recette;
import akd.android.recipe.breakfast.util.RecipeMapper;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Activity that manages the list of recipes by category.
 * 
 */
public class ListActivity extends BaseActivity {

    ListView listView;
    EntryAdapter adapter;

    private void showTitleFromIntent() {
        // On recupere l'intent
        Intent i = getIntent();

        // Le titre
        Bundle extras = i.getExtras();
        String title = extras.getString("titre_menu");

        // The title is optional; without it, or without a header_title view in the layout, the
        // header keeps its layout text.
        if (title != null) {
            // On l'affiche dans la fenetre
            TextView headerTitle = (TextView) findViewById(R.id.header_title);
            if (headerTitle != null) {
                headerTitle.setText(title);
            }
        }

    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_list);

        showTitleFromIntent();

        RecetteDao dao = new RecetteDao(getApplicationContext());
        // When launched from the dashboard, the extras hold aCatgories set to
        // Categories.noCategories, along with the menu title and description.
        Recette cats = RecipeMapper.fromBundle(getIntent().getExtras());
        ArrayList recipes = dao.findByExample(cats);

        listView = (ListView) findViewById(R.id.list);
        adapter = new EntryAdapter(this, recipes);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ListItemClickListener(this));

    }

    @Override
    public int getAdUnitId() {
        return R.string.banner_list_ad_unit_id;
    }

}
