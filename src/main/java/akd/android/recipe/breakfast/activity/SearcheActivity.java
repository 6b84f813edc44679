/*
 * Runs a text search when the screen is started, or sent again, with a search intent. The
 * SearchManager query goes to RecetteDao.searchByText, and the results fill the list through
 * EntryAdapter, with taps opening the detail screen. Any other action leaves the list empty.
 */
package akd.android.recipe.breakfast.activity;

import akd.android.recipe.breakfast.R;
import app.android.recipe.breakfast.adapter.EntryAdapter;
import akd.android.recipe.breakfast.dao.RecetteDao;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

public class SearcheActivity extends BaseActivity {

    ListView listView;
    EntryAdapter adapter;

    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SEARCH.equals(action)) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            search(query);
        } else if (Intent.ACTION_VIEW.equals(action)) {
            // Search suggestion clicks are not handled.
        }
    }

    /**
     * Each search builds a new adapter and listener, replacing any earlier results in the list.
     */
    private void search(final String query) {

        RecetteDao dao = new RecetteDao(getApplicationContext());
        ArrayList recipes = dao.searchByText(query);

        listView = (ListView) findViewById(R.id.list);
        adapter = new EntryAdapter(this, recipes);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SearchItemClickListener(this));

    }

    @Override
    public void initContent(Bundle savedInstanceState) {

        setContentView(R.layout.activity_list);

        handleIntent(getIntent());

    }

    @Override
    public int getAdUnitId() {
        return R.string.banner_search_ad_unit_id;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Storing the new intent keeps getIntent current for later calls; the new query then runs
        // on the screen that is already open.
        setIntent(intent);
        handleIntent(intent);
    }
}
