/*
 * Runs MainActivity under Robolectric against the ad stubs, where a load fills at once and a show
 * uses up the ad and reports it closed, so every ad step can be checked synchronously. start
 * caches the activity's video and interstitial before each test, and get reaches their private
 * fields by reflection. Checks compare request objects by identity: a different request means the
 * ad was loaded again, and the same one means it was neither shown nor reloaded.
 */
package com.evvavel.vivoipl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.os.Looper;

import com.evvavel.vivoipl.GoogleAds.RewardedVideo;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private RewardedVideoAd video;
    private InterstitialAd interstitial;

    /**
     * Looks only at fields declared on the object's own runtime class, so an inherited field
     * throws NoSuchFieldException, and renaming a field in RewardedVideo or a stub breaks these
     * tests at run time, not at compile time.
     */
    private static Object get(Object o, String name) throws ReflectiveOperationException {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Before
    public void start() throws ReflectiveOperationException {
        // setup() runs create, start, resume and visible, so onCreate has already loaded the ads
        // and set the alarm, and isShown can be true.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        video = (RewardedVideoAd) get(activity.rewardedVideo, "mRewardedVideoAd");
        // The interstitial is two hops away, inside the object held in RewardedVideo's
        // interstitialAds field.
        interstitial = (InterstitialAd) get(get(activity.rewardedVideo, "interstitialAds"), "interstitial");
    }

    @Test
    public void appStartsWithItsScreen() {
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.button).isShown());
    }

    @Test
    public void bannerLoadsARequest() throws ReflectiveOperationException {
        assertNotNull(get(activity.findViewById(R.id.adView), "request"));
    }

    @Test
    public void interstitialLoadsWithItsUnitId() throws ReflectiveOperationException {
        assertEquals(activity.getString(R.string.init_Ad_unit_id), get(interstitial, "adUnitId"));
        assertTrue(interstitial.isLoaded());
    }

    @Test
    public void buttonShowsVideoThenBothAdsLoadAgain() throws ReflectiveOperationException {
        assertEquals(activity.getString(R.string.Reawarded), get(video, "adUnitId"));
        Object videoRequest = get(video, "request"), interstitialRequest = get(interstitial, "request");
        assertNotNull(videoRequest);

        activity.findViewById(R.id.button).performClick();

        // The stub's show nulls the request before it reports the close, so a new request that is
        // also loaded proves the close handler loaded the video again.
        assertNotSame(videoRequest, get(video, "request"));
        assertTrue(video.isLoaded());
        assertNotSame(interstitialRequest, get(interstitial, "request"));
        assertTrue(interstitial.isLoaded());
    }

    @Test
    public void rewardWhileVideoPlaysShowsNoInterstitial() throws ReflectiveOperationException {
        Object request = get(interstitial, "request");
        // A null RewardItem is enough here; an unchanged request means the reward callback neither
        // showed nor reloaded the interstitial.
        activity.rewardedVideo.onRewarded(null);
        assertSame(request, get(interstitial, "request"));
    }

    @Test
    public void showBeforeAnyLoadShowsNothing() throws ReflectiveOperationException {
        // The stub's MobileAds gives this RewardedVideo its own video, so it starts unloaded
        // instead of sharing the activity's loaded one.
        RewardedVideo unloaded = new RewardedVideo(activity);
        Object ad = get(get(unloaded, "interstitialAds"), "interstitial"), request = get(ad, "request");
        unloaded.showRewardedVideoAd();
        assertFalse(((RewardedVideoAd) get(unloaded, "mRewardedVideoAd")).isLoaded());
        assertSame(request, get(ad, "request"));
    }

    @Test
    public void dailyAlarmPostsOneReminderOpeningMainActivity() throws Exception {
        AlarmManager alarms = activity.getSystemService(AlarmManager.class);
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        ShadowNotificationManager notifications = shadowOf(manager);
        PendingIntent reminder = shadowOf(alarms).getNextScheduledAlarm().operation;
        // Firing twice and still counting one notification shows that MyReceiver posts again under
        // the same id, 1, replacing the first.
        for (int i = 0; i < 2; i++) {
            reminder.send();
            // Idling the main looper delivers the broadcast before the count is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, notifications.size());
        }

        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(MyReceiver.ANDROID_CHANNEL_ID).getImportance());
        Notification n = notifications.getNotification(1);
        assertEquals("Click Here", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Watch Live Score", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals("o", ShadowToast.getTextOfLatestToast());
    }
}
