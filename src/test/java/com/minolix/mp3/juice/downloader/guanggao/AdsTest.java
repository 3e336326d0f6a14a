/*
 * Robolectric tests for the ad singletons: interstitial, open, rewarded and three banner loaders,
 * plus the reward dialog. Each test sets the shared EHELLO config and SDK field, drives loaders
 * and listener callbacks by hand, and advances the main looper to run scheduled retries and
 * timeouts; tearDown restores those globals so tests do not share state.
 */
package com.minolix.mp3.juice.downloader.guanggao;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.minolix.mp3.juice.downloader.untils.*;
import com.minolix.mp3.juice.downloader.wangluo.JiekouConstants;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import evtevia.EHELLO;
import house.Song;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity a;
    private FrameLayout box;
    private final int[] got = new int[2];

    @Before
    public void setUp() {
        a = Robolectric.buildActivity(douse.FHELLO.class).setup().get();
        box = new FrameLayout(a);
        // Reset so adsLoadButNeverFill can assert that no show call changed it.
        Constants.downloadRetryCount = 0;
    }

    @After
    public void tearDown() {
        EHELLO.appLovinSdk = null;
        EHELLO.config = new ShezhiBean();
        JiekouConstants.enabled = false;
        JiekouConstants.counter = 0;
    }

    /**
     * Starts every loader with config.ad set, then idles the looper so posted work runs.
     */
    private void load(boolean ad) {
        EHELLO.config.ad = ad;
        MaxBackChaping.getInstance().loadAd(a);
        MaxDownloadChaping.getInstance().loadAd(a);
        MaxOpenChaping.getInstance().loadAd(a);
        MaxJiangli.getInstance().loadRewardedAd(a);
        MaxBigHengfu.getInstance().loadBanner(a, box);
        MaxDownloadHengfu.getInstance().loadBanner(a, box);
        MaxSearchHengfu.getInstance().loadBanner(a, box);
        shadowOf(getMainLooper()).idle();
    }

    private void sdk(boolean ad) {
        EHELLO.appLovinSdk = AppLovinSdk.getInstance("k", new AppLovinSdkSettings(a), a);
        load(ad);
    }

    private MaxAdListener[] ads() {
        // Index 0 is the back interstitial, which failedLoadsRetryWithBackoff treats differently
        // from the other three.
        return new MaxAdListener[]{MaxBackChaping.getInstance(), MaxOpenChaping.getInstance(), MaxDownloadChaping.getInstance(), MaxJiangli.getInstance()};
    }

    private long retryDelay(MaxAdListener l) {
        // Reports a load failure, measures how far ahead the next main-looper task is, clamped at
        // 0, and runs the looper that far so the retry fires; a first failure gives 2000.
        l.onAdLoadFailed("u", null);
        long d = Math.max(0, shadowOf(getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(d));
        return d;
    }

    private MaterialDialog rewardDialog() {
        Song s = new Song();
        s.title = "Song";
        MaxJiangli.getInstance().showRewardDialog(a, s, new GuanggaoRewardDialog.OnRewardCallback() {
            // got[0] counts rewards and got[1] failures, fresh for each test instance.
            public void onRewarded() { got[0]++; }
            public void onFailed() { got[1]++; }
        });
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Song", d.getTitleView().getText() + "");
        d.getActionButton(DialogAction.POSITIVE).performClick();
        return d;
    }

    private void close(MaterialDialog d) {
        d.getActionButton(DialogAction.NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(d.isShowing());
    }

    // no SDK or ads off: no loader builds an ad
    @Test
    public void loadersStopWithoutSdkOrAdsOff() {
        load(true);
        sdk(false);
        assertEquals(0, box.getChildCount());
    }

    // with the SDK ads load, banners follow callbacks, nothing is filled
    @Test
    public void adsLoadButNeverFill() {
        sdk(true);
        // With the SDK and ads on, each of the three banner loaders adds one view to the shared
        // box.
        assertEquals(3, box.getChildCount());
        MaxBigHengfu.getInstance().onAdClicked(null);
        // All banners share box, so its visibility follows whichever banner callback ran last: a
        // click hides it, a load shows it.
        assertEquals(View.GONE, box.getVisibility());
        MaxSearchHengfu.getInstance().onAdLoaded(null);
        assertEquals(View.VISIBLE, box.getVisibility());
        for (MaxAdListener l : ads()) {
            l.onAdDisplayFailed(null, null);
            l.onAdHidden(null);
        }
        shadowOf(getMainLooper()).idle();
        assertFalse(MaxDownloadChaping.getInstance().isAdReady() || MaxOpenChaping.getInstance().isAdReady()
                || MaxJiangli.getInstance().isAdReady());
        MaxBackChaping.getInstance().showAd();
        MaxDownloadChaping.getInstance().showAd();
        MaxOpenChaping.getInstance().showWithLoading(a);
        MaxJiangli.getInstance().showRewardedAd();
        // The show calls on unready ads neither change downloadRetryCount nor open a dialog.
        assertEquals(0, Constants.downloadRetryCount);
        assertNull(ShadowDialog.getLatestDialog());
    }

    // failed loads retry after 2^n s: back ad gives up after 5, others cap at 64 s
    @Test
    public void failedLoadsRetryWithBackoff() {
        sdk(true);
        MaxAdListener[] l = ads();
        long[] d = new long[6];
        l[0].onAdLoaded(null);
        // Six failures in a row give 2, 4, 8, 16, 32 s, then no retry is scheduled, so the
        // measured delay is 0.
        for (int i = 0; i < 6; i++) d[i] = retryDelay(l[0]);
        assertArrayEquals(new long[]{2000, 4000, 8000, 16000, 32000, 0}, d);
        for (int k = 1; k < 4; k++) {
            // onAdLoaded first so each run starts at the first delay; then 2 s, five more
            // doublings up to 64 s, and a seventh failure still waits 64 s.
            l[k].onAdLoaded(null);
            assertEquals(2000, retryDelay(l[k]));
            for (int i = 0; i < 5; i++) retryDelay(l[k]);
            assertEquals(64000, retryDelay(l[k]));
        }
    }

    // no reward ad: the dialog waits 10 s, then reports failure on close
    @Test
    public void rewardDialogTimesOutToFailed() {
        MaterialDialog d = rewardDialog();
        assertEquals(View.VISIBLE, d.getProgressBar().getVisibility());
        // Ten seconds without a reward ad hide the progress bar.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.GONE, d.getProgressBar().getVisibility());
        close(d);
        assertArrayEquals(new int[]{0, 1}, got);
    }

    // a reward through MaxJiangli grants rewardpop downloads, reported on close
    @Test
    public void rewardDialogGrantsReward() {
        EHELLO.config.rewardpop = 3;
        MaterialDialog d = rewardDialog();
        MaxJiangli.getInstance().onUserRewarded(null, null);
        MaxJiangli.getInstance().onAdHidden(null);
        assertTrue(JiekouConstants.enabled);
        // The counter equals rewardpop, 3.
        assertEquals(3, JiekouConstants.counter);
        close(d);
        assertArrayEquals(new int[]{1, 0}, got);
    }
}
