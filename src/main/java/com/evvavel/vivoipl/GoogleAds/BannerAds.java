/*
 * Builds a default ad request and loads it into the given banner view as soon as the wrapper is
 * constructed.
 */
package com.evvavel.vivoipl.GoogleAds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BannerAds {
    private AdView mAdView;
   public BannerAds(AdView _mAdView)
    {
        this.mAdView=_mAdView;
        AdRequest adRequest = new AdRequest.Builder().build();
        this.mAdView.loadAd(adRequest);

    }
}
