/*
 * Robolectric tests that start AppActivity before each test and then drive the static script calls
 * or the ad listeners directly. Each test runs the main looper so the ads' posted callbacks fire.
 * Results are read from the log, which holds both the scripts sent to the JS bridge and
 * AppActivity's own TAG lines. A retry test checks the exact delay and the count reset using the
 * paused looper's clock.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.applovin.mediation.MaxError;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.IntSupplier;

/** The rewarded video and the interstitial, as the game's JS calls them. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @BeforeClass
    public static void printLog() {
        ShadowLog.stream = System.out;
    }

    @Before
    public void startGame() {
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    /** How often the game was told the script call, or how often TAG logged the line. */
    static long told(String call) {
        // Counts lines of every tag, so "GetReward();" matches the bridge's script and
        // "VideoEvent: 3" matches TAG's line. Counts build up from setup on, which is why the
        // loads of setup are included.
        return ShadowLog.getLogs().stream().filter(item -> item.msg.endsWith(call)).count();
    }

    @Test
    public void readyRewardedVideoRewardsOnce() {
        AppActivity.ShowRewardVideo(3);
        main.idle();
        assertEquals(1, told("GetReward();"));
        assertEquals(1, told("VideoEvent: 3"));
        assertEquals(1, told("AdShowEvent: 2"));
    }

    @Test
    public void rewardedVideoNotReadyRemindsAndLoads() {
        // showAd clears ready at once, so the first call takes the ready ad and the second finds
        // none. That gives exactly one remind.
        AppActivity.ShowRewardVideo(1);
        AppActivity.ShowRewardVideo(1);
        main.idle();
        assertEquals(1, told("VideoFailRemind();"));
        // The first load, the reload asked for by the second call, and the reload after the hide.
        assertEquals(3, told("rewardedAd onAdLoaded: "));
    }

    @Test
    public void completionWithoutRewardCallbackRewardsOnHide() {
        // The listener is driven by hand and onUserRewarded is never called, to prove that
        // completing the video alone still pays once on hide. The watchType comes from the static
        // field.
        RewardedAdListener listener = new RewardedAdListener(new InitRewardedAdTask());
        AppActivity.watchType = 5;
        listener.onRewardedVideoCompleted(null);
        listener.onAdHidden(null);
        main.idle();
        assertEquals(1, told("GetReward();"));
        assertEquals(1, told("VideoEvent: 5"));
    }

    @Test
    public void interstitialCompletesThenLoadsTheNext() {
        AppActivity.ShowIntVideo();
        main.idle();
        assertEquals(1, told("InterstitialComplete();"));
        // After the show's hide, the listener's reload leaves a ready interstitial.
        assertTrue(AppActivity.interstitialAd.isReady());
    }

    @Test
    public void loadFailuresRetryWithGrowingDelay() {
        InterstitialAdListener interstitial = new InterstitialAdListener(new InitInterstitialTask());
        RewardedAdListener rewarded = new RewardedAdListener(new InitRewardedAdTask());
        // Expected delay for counts 0 to 6: doubling from 2 and held at 64 from count 5.
        long[] seconds = {2, 4, 8, 16, 32, 64, 64};
        for (int attempt = 0; attempt < seconds.length; attempt++) {
            AppActivity.retryAttempt = attempt;
            interstitial.onAdLoadFailed("", new MaxError(-1, "no fill"));
            assertRetriedAfter(seconds[attempt], () -> AppActivity.retryAttempt);
            AppActivity.videoRetryAttempt = attempt;
            rewarded.onAdLoadFailed("", new MaxError(-1, "no fill"));
            assertRetriedAfter(seconds[attempt], () -> AppActivity.videoRetryAttempt);
        }
    }

    /** The retry runs no sooner than the delay, and its successful load resets the count. */
    void assertRetriedAfter(long seconds, IntSupplier attempts) {
        int failed = attempts.getAsInt();
        // The retry must be the next task, due exactly that many seconds from now on the paused
        // clock; for 2 seconds that is uptime + 2000.
        assertEquals(SystemClock.uptimeMillis() + seconds * 1000, main.getNextScheduledTaskTime().toMillis());
        // At 1 ms short of the delay nothing has run, so the count is unchanged.
        main.idleFor(Duration.ofSeconds(seconds).minusMillis(1));
        assertEquals(failed, attempts.getAsInt());
        // The last millisecond runs the retry. Its load is posted with no delay and runs in the
        // same idle, so the count is reset.
        main.idleFor(Duration.ofMillis(1));
        assertEquals(0, attempts.getAsInt());
    }
}
