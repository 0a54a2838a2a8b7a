// Stand-in for Google Mobile Ads, an ad service not served here.
package com.google.android.gms.ads.reward;

/**
 * Empty, unlike the real RewardItem with getType and getAmount.
 */
public interface RewardItem {
}
