/*
 * Stand-in for Google Mobile Ads, which no registry here serves: only the members that the app
 * calls, no network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner: an empty view that takes its size, unit and request and shows nothing. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    /** Takes no height, so that the screen's content keeps its room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
