/*
 * Shows one recipe, loaded from the database by the recetteId extra that the list and search
 * screens put in, as HTML rendered from the Velocity template recette into a WebView. The share
 * and heart buttons get listeners that hold the same Recette, and the heart's icon is redrawn
 * after each toggle. It also asks BaseActivity for an interstitial ad.
 */
package akd.android.recipe.breakfast.activity;

import akd.android.recipe.breakfast.R;
import akd.android.recipe.breakfast.dao.RecetteDao;
import akd.android.recipe.breakfast.model.Recette;
import akd.android.recipe.breakfast.util.RecipeMapper;
import akd.android.recipe.breakfast.velocity.AndroidLogSystem;
import akd.android.recipe.breakfast.velocity.AndroidResourceLoader;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.StringWriter;
import java.util.Map;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;

/**
 * Activity that manages the recipe detail
 * 
 */
public class DetailActivity extends BaseActivity {
    private static String packageName = "akd.android.recipe.breakfast";
    private WebView webView;
    private ImageView shareButton;
    private ImageView favoriteButton;

    /**
     * A favorite value of exactly 1 shows the red heart; any other value shows the other heart
     * icon.
     */
    void updateFavoriteIcon(Recette recipe) {

        favoriteButton
                .setImageResource(recipe.getFavorite() == 1 ? R.drawable.ic_heart_red
                        : R.drawable.ic_heart_ured);

    }

    /**
     * Points Velocity's logging and resource loading at the Android classes and hands them the
     * app's Resources and runtime package name, replacing the static default; this must run before
     * getTemplate.
     */
    private void initVelocity() {

        packageName = getApplicationContext().getPackageName();

        Velocity.setProperty("runtime.log.logsystem.class", AndroidLogSystem.class
                .getCanonicalName());
        Velocity.setProperty("resource.loader", "android");
        Velocity.setProperty("android.resource.loader.class", AndroidResourceLoader.class
                .getCanonicalName());
        Velocity.setProperty("android.content.res.Resources", getResources());
        Velocity.setProperty("packageName", packageName);

        Velocity.init();
    }

    @Override
    public void initContent(Bundle savedInstanceState) {

        setContentView(R.layout.activity_detail);

        // Get the intent
        Intent i = getIntent();

        Bundle extras = i.getExtras();
        RecetteDao repository = new RecetteDao(this);
        Recette recipe = repository.loadById(extras.getLong("recetteId"));

        shareButton = (ImageView) findViewById(R.id.detail_share_img);
        shareButton.setOnClickListener(new ShareClickListener(this, recipe));

        favoriteButton = (ImageView) findViewById(R.id.detail_jaime_img);
        updateFavoriteIcon(recipe);

        favoriteButton.setOnClickListener(new FavoriteClickListener(this,
                repository, recipe));

        // The recipe's fields, keyed by label, become the template's variables.
        Map labeledMap = RecipeMapper.toLabeledMap(recipe);

        webView = (WebView) findViewById(R.id.webview);

        try {
            initVelocity();
            VelocityContext baseContext = new VelocityContext(labeledMap);

            Template template = Velocity.getTemplate("recette");
            StringWriter writer = new StringWriter();
            template.merge(baseContext, writer);
            // The asset base URL lets relative paths in the generated HTML resolve to files under
            // the app's assets.
            webView.loadDataWithBaseURL("file:///android_asset/",
                    writer.toString(), "text/html", "UTF-8", "");
        } catch (Exception ex) {
            // Any failure while configuring, loading or merging the template is shown as a long
            // toast with the exception message, and the WebView is left as it was.
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public int getAdUnitId() {
        return R.string.banner_detail_ad_unit_id;
    }

    @Override
    public boolean shouldShowInterstitial() {
        return true;
    }
}
