package akd.android.recipe.breakfast.activity;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the interstitial as soon as it finishes loading, and finishes the hosting activity once
 * the user closes it.
 */
class InterstitialListener extends AdListener {
    final BaseActivity activity;

    InterstitialListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.showInterstitial();
    }
}
