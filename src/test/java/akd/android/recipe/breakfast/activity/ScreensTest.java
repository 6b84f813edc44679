/*
 * Robolectric tests that walk the app's screens against the bundled data: the dashboard menu, the
 * recipe list, search, the detail page, the favourite toggle, sharing, the IMC page and the ads,
 * plus a check that DAO calls close their resources. The helpers force a layout to get row views,
 * click with performItemClick and read the next started intent from the activity's shadow. The
 * favourite test flips the flag twice, so it ends where it started.
 */
package akd.android.recipe.breakfast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import akd.android.recipe.breakfast.R;
import akd.android.recipe.breakfast.dao.RecetteDao;
import akd.android.recipe.breakfast.model.Recette;
import akd.android.recipe.breakfast.util.RecipeUtils;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** What SplashScreen loads before the dashboard opens. */
    @Before
    public void init() {
        // No test here starts the splash, so the labels that the list and detail screens print are
        // loaded directly.
        RecipeUtils.init();
    }

    /**
     * ListView only creates row views during layout; the raw ints passed to measure act as
     * UNSPECIFIED specs. getChildAt matches the adapter position only while every row fits in 4000
     * px from the top.
     */
    private static View row(ListView list, int position) {
        list.measure(1000, 4000);
        list.layout(0, 0, 1000, 4000);
        return list.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The Robolectric shadow records the resource id a Drawable was loaded from, so icons can be
     * compared by id.
     */
    private static int resId(Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    /**
     * Position is also passed as the row id; the result is null when the click starts nothing, as
     * with the third menu entry.
     */
    private static Intent click(Activity activity, ListView list, int position) {
        list.performItemClick(row(list, position), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Returns the intent the first dashboard entry sends, so ListActivity receives the same extras
     * as in the app.
     */
    private static Intent dashboardToList() {
        DashboardActivity dashboard = Robolectric.setupActivity(DashboardActivity.class);
        return click(dashboard, (ListView) dashboard.findViewById(R.id.menu_list), 0);
    }

    private static DetailActivity detail(long id) {
        return Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("recetteId", id)).setup().get();
    }

    @Test
    public void dashboardListsMenuAndOpensEachEntry() {
        DashboardActivity dashboard = Robolectric.setupActivity(DashboardActivity.class);
        ListView menu = (ListView) dashboard.findViewById(R.id.menu_list);
        assertEquals(3, menu.getCount());
        View first = row(menu, 0);
        assertEquals("Recettes", text(first, R.id.menu_title));
        assertEquals("Toutes les recettes du petit-déjeuner", text(first, R.id.menu_description));
        assertEquals(R.drawable.menu_recettes,
                resId(((ImageView) first.findViewById(R.id.menu_image)).getDrawable()));
        assertEquals("Recherche", text(row(menu, 2), R.id.menu_title));

        Intent list = click(dashboard, menu, 0);
        assertEquals(ListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Recettes", list.getStringExtra("titre_menu"));
        assertEquals("Toutes les recettes du petit-déjeuner",
                list.getStringExtra("description_menu"));
        assertEquals(IMCActivity.class.getName(),
                click(dashboard, menu, 1).getComponent().getClassName());
        assertNull(click(dashboard, menu, 2));
    }

    @Test
    public void recipeListShowsTypeZeroRecipesAndOpensDetail() {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class, dashboardToList())
                .setup().get();
        assertEquals("Recettes", ((TextView) activity.findViewById(R.id.header_title)).getText());
        ListView list = (ListView) activity.findViewById(R.id.list);
        // Five recipes of type 0 in the bundled data.
        assertEquals(5, list.getCount());

        View painPerdu = row(list, 1);
        assertEquals("Pain perdu", text(painPerdu, R.id.item_title));
        assertEquals("Petit-déjeuner", text(painPerdu, R.id.item_sub_title));
        assertEquals("20", text(painPerdu, R.id.item_value));
        TextView unit = (TextView) painPerdu.findViewById(R.id.item_unit);
        // Index 1 is the top compound drawable; ic_heart_red goes with jaime 1 (see
        // heartFlipsFavouriteInDatabase), so Pain perdu starts as a favourite and row 0 does not.
        assertEquals(R.drawable.ic_heart_red, resId(unit.getCompoundDrawables()[1]));
        unit = (TextView) row(list, 0).findViewById(R.id.item_unit);
        assertEquals(R.drawable.ic_heart_ured, resId(unit.getCompoundDrawables()[1]));

        Intent detail = click(activity, list, 4);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The click passed 4 as both the position and the id, yet the extra is 5, so the activity
        // takes the id from the recipe at that position.
        assertEquals(5L, detail.getLongExtra("recetteId", -1));
    }

    @Test
    public void searchMatchesTitleOrIngredientsAndNewSearchReplacesList() {
        // Upper-case FARINE still matches the lower-case ingredient, so the match is
        // case-insensitive here.
        Intent intent = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "FARINE");
        ActivityController<SearcheActivity> controller = Robolectric
                .buildActivity(SearcheActivity.class, intent).setup();
        SearcheActivity activity = controller.get();
        ListView list = (ListView) activity.findViewById(R.id.list);
        assertEquals(2, list.getCount());
        assertEquals("Crêpes", text(row(list, 0), R.id.item_title));
        assertEquals("Pancakes", text(row(list, 1), R.id.item_title));

        // newIntent delivers the query to the same activity, whose list must now hold only the new
        // result.
        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "Smoothie"));
        list = (ListView) activity.findViewById(R.id.list);
        assertEquals(1, list.getCount());
        assertEquals("Boisson", text(row(list, 0), R.id.item_sub_title));
        assertEquals(6L, click(activity, list, 0).getLongExtra("recetteId", -1));

        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "caviar"));
        // A term with no match leaves an empty list, not the previous results.
        assertEquals(0, ((ListView) activity.findViewById(R.id.list)).getCount());
    }

    @Test
    public void dataAccessClosesCursorsAndReleasesClients() {
        RecetteDao dao = new RecetteDao(RuntimeEnvironment.getApplication());
        dao.findByExample(new Recette());
        dao.searchByText("farine");
        dao.toggleLike(dao.loadById(3));
        // A CloseGuard report naming CursorWindow.close or ContentProviderClient.close means one
        // of the calls above left a cursor or client open; other reports are let through.
        for (Throwable open : ShadowCloseGuard.getErrors()) {
            assertFalse(open.getMessage(),
                    open.getMessage().matches(".*'(CursorWindow|ContentProviderClient)\\.close'.*"));
        }
    }

    @Test
    public void detailRendersRecipePage() {
        WebView web = (WebView) detail(1).findViewById(R.id.webview);
        // The page is passed through loadDataWithBaseURL, so the shadow keeps the last HTML and
        // base URL.
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The same labels StartTest checks appear, and every ingredient and step comes out as its
        // own list item.
        for (String part : new String[] { "<h1>Crêpes</h1>", "Petit-déjeuner", "Bon marché",
                "Facile", "Pour 12 crêpes", "<li>250 g de farine</li>", "<li>50 g de beurre fondu</li>",
                "<li>Mettre la farine dans un saladier et y creuser un puits.</li>",
                "<li>Cuire les crêpes une à une dans une poêle chaude et huilée.</li>",
                "img/recette.png" }) {
            assertTrue(part, page.contains(part));
        }
        // With this base, the relative img/recette.png resolves inside the app's assets.
        assertEquals("file:///android_asset/",
                shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
    }

    @Test
    public void heartFlipsFavouriteInDatabase() {
        DetailActivity activity = detail(3);
        ImageView heart = (ImageView) activity.findViewById(R.id.detail_jaime_img);
        assertEquals(R.drawable.ic_heart_ured, resId(heart.getDrawable()));
        RecetteDao dao = new RecetteDao(activity);

        // Reading the recipe again through the DAO shows the stored flag, not just the icon's
        // state.
        heart.performClick();
        assertEquals(1, dao.loadById(3).getJaime());
        assertEquals(R.drawable.ic_heart_red, resId(heart.getDrawable()));
        heart.performClick();
        assertEquals(0, dao.loadById(3).getJaime());
        assertEquals(R.drawable.ic_heart_ured, resId(heart.getDrawable()));
    }

    @Test
    public void shareSendsTitleAndLinkThroughChooser() {
        DetailActivity activity = detail(2);
        activity.findViewById(R.id.detail_share_img).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The title is appended directly after send_title, with no separator added.
        assertEquals(activity.getString(R.string.send_title) + "Pain perdu",
                send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.app_link), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void imcLoadsBundledPageWithJavaScript() {
        WebView web = (WebView) Robolectric.setupActivity(IMCActivity.class)
                .findViewById(R.id.genericWebview);
        assertEquals("file:///android_asset/IMC.htm", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void bannerAndInterstitialClosingFinishesDetail() {
        ViewGroup ads = (ViewGroup) Robolectric.setupActivity(DashboardActivity.class)
                .findViewById(R.id.ads_layout);
        assertTrue(ads.getChildAt(0) instanceof AdView);

        DetailActivity activity = detail(1);
        // The interstitial's dialog is already showing right after setup.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // Dismissing the dialog calls onAdClosed; idling runs whatever it posted before the
        // finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
