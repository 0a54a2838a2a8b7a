// Stand-in for Google Mobile Ads, an ad service not served here: with no ad network, a load fills
// at once and showing a loaded ad uses it up and reports it closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private AdRequest request;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Accepts a load with no unit ID set, where the real InterstitialAd throws
     * IllegalStateException.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public boolean isLoaded() {
        return request != null;
    }

    public void show() {
        if (isLoaded()) {
            request = null;
            listener.onAdClosed();
        }
    }
}
