/*
 * Builds the app's one screen: a banner ad, a rewarded video loaded up front and shown on each
 * button tap, and a daily alarm whose first broadcast to MyReceiver fires at once. Each onCreate
 * passes an equal PendingIntent (request code 0), so AlarmManager replaces the earlier alarm
 * rather than adding a second one.
 */
package com.evvavel.vivoipl;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.evvavel.vivoipl.GoogleAds.BannerAds;
import com.evvavel.vivoipl.GoogleAds.RewardedVideo;

public class MainActivity extends Activity {
    RewardedVideo rewardedVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new BannerAds(findViewById(R.id.adView));
        rewardedVideo = new RewardedVideo(this);
        // Loading before any tap matters, because showing a video that never loaded does nothing.
        rewardedVideo.loadRewardedVideoAd();
        findViewById(R.id.button).setOnClickListener(v -> rewardedVideo.showRewardedVideoAd());

        // MyReceiver posts the reminder notification once a day.
        PendingIntent reminder = PendingIntent.getBroadcast(this, 0, new Intent(this, MyReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_DAY, reminder);
    }
}
