// Stand-in for Google Mobile Ads, an ad service not served here: with no ad network, a load fills
// at once and showing a loaded video uses it up and reports it closed.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MobileAds {
    /**
     * Returns a new instance on every call and ignores the context, whereas the real method hands
     * back one shared singleton.
     */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new LocalRewardedVideoAd();
    }

    private static class LocalRewardedVideoAd implements RewardedVideoAd {
        private RewardedVideoAdListener listener;
        private String adUnitId;
        private AdRequest request;

        public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
        }

        public void loadAd(String adUnitId, AdRequest request) {
            this.adUnitId = adUnitId;
            this.request = request;
        }

        public boolean isLoaded() {
            return request != null;
        }

        public void show() {
            if (isLoaded()) {
                request = null;
                listener.onRewardedVideoAdClosed();
            }
        }
    }
}
