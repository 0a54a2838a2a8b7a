package com.evvavel.vivoipl.GoogleAds;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.evvavel.vivoipl.R;

public class InterstitialAds {
    private InterstitialAd interstitial;
    private Context context;
    public InterstitialAds(Context context)
    {
        this.context=context;

    }
    /**
     * Must run before loadAd or showAd, because interstitial stays null until then.
     */
    public void initInterstitialAds() {

        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(context.getResources().getString(R.string.init_Ad_unit_id));
        // Every close, click, exit or failure requests a new ad, so one is usually ready for the
        // next showAd call.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                loadAd();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                loadAd();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                loadAd();
            }

            @Override
            public void onAdFailedToLoad(int i) {
               // A failed load requests again at once, with no delay.
               loadAd();
            }
        });
        loadAd();
    }

    public void loadAd()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }
    /**
     * Shows only an ad that has finished loading; otherwise nothing happens.
     */
    public void showAd() {

        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
