/*
 * Robolectric tests of the launch path: the splash countdown, the app-open ad held by the
 * MyApplication instance the test app runs with, and the show on return to the foreground. Helpers
 * reach the app's AppOpenAdHolder directly to read or age its state. They also run the looper past
 * the 3-second countdown and read which activity the splash started. The ads answer on the main
 * looper, so each step needs the looper run before its effects show.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.cocos2dx.javascript.MyApplication.AppOpenAdHolder;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** The launch through the splash and the app-open ad. Run alone, it is the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @BeforeClass
    public static void printLog() {
        ShadowLog.stream = System.out;
    }

    static AppOpenAdHolder holder() {
        return ((MyApplication) RuntimeEnvironment.getApplication()).appOpenAdHolder;
    }

    static boolean logged(String text) {
        // Only the holder's tag is searched, and startsWith matches a line by its prefix.
        return ShadowLog.getLogsForTag("jsw-Application").stream().anyMatch(item -> item.msg.startsWith(text));
    }

    /** Runs the splash countdown out and returns the activity that the splash started. */
    static String afterCountdown(SplashActivity splash) {
        // Three seconds matches the splash's 3000 ms countdown. The ad's show and dismiss, posted
        // meanwhile, run within the same idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // If no activity was started, next is null and this throws.
        return next.getComponent().getClassName();
    }

    @Test
    public void launchShowsTheAppOpenAdThenStartsTheGame() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(AppActivity.class.getName(), afterCountdown(splash));
        // Both lines mean the ad was shown and dismissed before the game started.
        assertTrue(logged("onAdShowedFullScreenContent") && logged("onAdDismissedFullScreenContent"));
        assertTrue(splash.isFinishing());
        // The started AppActivity runs, so the start shows it preloading its ads in the log.
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    @Test
    public void returningToTheForegroundShowsTheAdThenLoadsTheNext() {
        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
        AppOpenAd shown = holder().appOpenAd;
        // Stop brings the count to 0, and start raises it with currentActivity already set, so
        // this is a return and the ad is asked for at once.
        game.pause().stop().start();
        // The flag is set synchronously, while the show's callbacks are only posted.
        assertTrue(holder().isShowingAd);
        // Idling runs show and dismiss and then the reload, which leaves a different ad held.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(holder().isShowingAd);
        assertTrue(logged("onAdDismissedFullScreenContent") && holder().isAdAvailable());
        assertNotSame(shown, holder().appOpenAd);
    }

    @Test
    public void anAdOlderThanFourHoursIsNotShown() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves loadTime back exactly 4 hours, so the age is at least 14,400,000 ms and fails the
        // strict < in isAdAvailable.
        holder().loadTime -= Duration.ofHours(4).toMillis();
        assertEquals(AppActivity.class.getName(), afterCountdown(splash));
        assertFalse(logged("onAdShowedFullScreenContent"));
        // The stale ad is skipped and the game still starts. The load this triggers brings a fresh
        // ad.
        assertTrue(holder().isAdAvailable());
    }

    @Test
    public void aFailedShowStillStartsTheGame() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The zero-length SplashHost only carries the listener. The failure is fired directly,
        // with no ad shown.
        new AppOpenFullScreenCallback(holder(), new StartMainActivityListener(new SplashHost(splash, 0)), splash)
                .onAdFailedToShowFullScreenContent(new AdError(1, "failed"));
        assertEquals(AppActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Still true because the load started by the failed show is posted and has not yet run.
        assertTrue(holder().isLoadingAd);
    }
}
