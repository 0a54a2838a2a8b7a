/*
 * Wraps the shared rewarded video ad instance and registers itself as its listener, so each close,
 * reward, exit or load failure requests another video. It also creates and initialises an
 * interstitial wrapper, which it tries to show after a video closes or sends the user out of the
 * app.
 */
package com.evvavel.vivoipl.GoogleAds;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.evvavel.vivoipl.R;

public class RewardedVideo implements RewardedVideoAdListener {
    private RewardedVideoAd mRewardedVideoAd;
    private Context context;
    private InterstitialAds interstitialAds;
    /**
     * Does not load a video itself. loadRewardedVideoAd must run first, or showRewardedVideoAd shows
     * nothing.
     */
    public  RewardedVideo(Context _context)
    {
        this.context= _context;
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this.context);
        mRewardedVideoAd.setRewardedVideoAdListener(this);

        interstitialAds=new InterstitialAds(this.context);
        interstitialAds.initInterstitialAds();
    }
    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

        loadRewardedVideoAd();
        // Shows the interstitial only if it has already finished loading; otherwise this call does
        // nothing.
        interstitialAds.showAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        loadRewardedVideoAd();
        interstitialAds.showAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // A failed load requests again at once, with no delay or limit on retries.
        loadRewardedVideoAd();
    }

    /**
     * Uses the ad unit id from a string resource and builds a fresh default request on each call.
     */
    public void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(context.getResources().getString(R.string.Reawarded),
                new AdRequest.Builder().build());
    }

    public void showRewardedVideoAd()
    {
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }
}
