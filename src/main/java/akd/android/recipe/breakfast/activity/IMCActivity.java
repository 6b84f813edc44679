/*
 * Shows the IMC calculator, a bundled HTML page loaded from the app's assets into a WebView, with
 * its own banner ad unit.
 */
package akd.android.recipe.breakfast.activity;

import akd.android.recipe.breakfast.R;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Activity class that manages the IMC caclulator screen.
 * 
 */
public class IMCActivity extends BaseActivity {

    private WebView webView;

    @Override
    public void initContent(Bundle savedInstanceState) {

        setContentView(R.layout.activity_imc);

        webView = (WebView) findViewById(R.id.genericWebview);
        webView.loadUrl("file:///android_asset/IMC.htm");
        WebSettings webSettings = webView.getSettings();
        // JavaScript is turned on so scripts in the page can run; the setting is applied after
        // loadUrl has been called.
        webSettings.setJavaScriptEnabled(true);
    }

    @Override
    public int getAdUnitId() {
        return R.string.banner_imc_ad_unit_id;
    }

}
