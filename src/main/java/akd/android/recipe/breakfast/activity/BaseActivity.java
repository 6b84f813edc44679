/*
 * Gives each screen a common creation sequence and its ads. onCreate calls the subclass's
 * initContent, then loads an interstitial when shouldShowInterstitial says so, then adds a smart
 * banner if the layout has an ads container. Subclasses supply the layout and the banner's ad unit
 * as a string resource id. The banner view, once created, is paused, resumed and destroyed along
 * with the activity.
 */
package akd.android.recipe.breakfast.activity;

import akd.android.recipe.breakfast.R;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public abstract class BaseActivity extends Activity {

    private AdView adView;
    private InterstitialAd interstitialAd;

    public void loadBanner() {
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.ads_layout);
        if (layout != null) {
            // Create an ad.
            adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);

            // getAdUnitId returns a resource id, not the unit itself, so the unit is resolved
            // through getString.
            adView.setAdUnitId(getString(getAdUnitId()));

            layout.addView(adView);

            // Create an ad request. Check logcat output for the hashed device
            // ID to get test ads on a physical device.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .build();

            // Start loading the ad in the background.
            adView.loadAd(adRequest);
        }
    }

    public abstract void initContent(Bundle savedInstanceState);

    public abstract int getAdUnitId();

    public boolean shouldShowInterstitial() {
        return false;
    }

    public void loadInterstitial() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_pd));
        // InterstitialListener shows the ad as soon as it loads and finishes this activity when
        // the ad is closed.
        interstitialAd.setAdListener(new InterstitialListener(this));

        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .build();

            interstitialAd.loadAd(adRequest);
        }

    }

    public void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs first so the subclass's setContentView is in place before loadBanner looks up
        // ads_layout.
        initContent(savedInstanceState);

        if (shouldShowInterstitial()) {
            loadInterstitial();
        }

        loadBanner();

    }

    @Override
    public void onDestroy() {
        // Null only when the layout had no ads container, so no banner was made; the same guard
        // applies in onPause and onResume.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
