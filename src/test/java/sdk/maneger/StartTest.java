/*
 * Checks the launcher's start, the splash it opens, the settings store and the timed rotation of
 * banner and full-screen ads. Time moves only through idle. Each test starts the app itself, so a
 * setting can be stored before the app first reads it.
 */
package sdk.maneger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.AW.FillBlock.UnityPlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import util.SettingSp;

/**
 * The start, the splash that it opens, and the stored settings.
 */
public class StartTest extends AppHost {

    @Test
    public void startShowsRootStartsSplashAndAds() {
        startApp();
        assertSame(start, UnityPlayerActivity.activity);
        // The parent check shows that setContentView placed root directly in the content view.
        assertSame(start.findViewById(android.R.id.content), UnityPlayerActivity.root.getParent());
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(SplashDetailsLandscapeActivity.class.getName(), next.getComponent().getClassName());
        // adsInit is expected to set the handler that AppHost cleared.
        assertNotNull(AdsManager.handler);
    }

    /**
     * The splash is built from the launcher's queued intent because Robolectric does not start it;
     * idle(0) then lets a load answered on the next looper turn arrive.
     */
    private ActivityController<SplashDetailsLandscapeActivity> splash() {
        startApp();
        ActivityController<SplashDetailsLandscapeActivity> splash = Robolectric.buildActivity(
                SplashDetailsLandscapeActivity.class, shadowOf(start).getNextStartedActivity()).setup();
        idle(0);
        return splash;
    }

    @Test
    public void splashShowsAdInContainerAndEndsWhenTimeIsOver() {
        Activity splash = splash().get();
        // The splash ad view is expected inside the layout's splash_container.
        assertEquals(Collections.singletonList("splash ad"), ads(splash.findViewById(com.cn.rxhcr.vivo.R.id.splash_container)));
        // The splash is expected to stay open at 4 s and to be finishing at 5 s, so it ends when
        // the ad's time is over and no sooner.
        idle(4);
        assertFalse(splash.isFinishing());
        idle(1);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashIgnoresBackKeyAndEndsOnResumeAfterPause() {
        ActivityController<SplashDetailsLandscapeActivity> splash = splash();
        // Back is expected to be ignored, while a pause followed by a resume ends the splash.
        splash.get().onBackPressed();
        assertFalse(splash.get().isFinishing());
        splash.pause().resume();
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void splashEndsWhenStoredEmptyPositionFails() {
        // Stored before splash() so the empty id is in place when the splash reads it; the failed
        // load is expected to finish the splash at once.
        store("splash_position_id", "");
        assertTrue(splash().get().isFinishing());
    }

    @Test
    public void storedSettingWinsOverDefault() {
        startApp();
        // Nothing is stored yet, so each read returns the caller's default; after store, the
        // stored value wins even though the same default is passed.
        assertEquals(3, SettingSp.getInstance().getInt("splash_ad_time", 3));
        assertEquals("default", SettingSp.getInstance().getStringValue("banner_position_id", "default"));
        store("splash_ad_time", 8);
        store("banner_position_id", "stored");
        assertEquals(8, SettingSp.getInstance().getInt("splash_ad_time", 3));
        assertEquals("stored", SettingSp.getInstance().getStringValue("banner_position_id", "default"));
    }

    @Test
    public void rotationOnOtherDaysFollowsItsFlags() {
        startApp();
        // Expected order: a banner by 40 s, then at each further 80 s step an image interstitial,
        // the banner again, and then a video interstitial.
        idle(40);
        assertEquals(Collections.singletonList("banner ad"), onScreen());
        idle(80);
        assertEquals("interstitial ad", dialog());
        idle(80);
        assertEquals(Collections.singletonList("banner ad"), onScreen());
        idle(80);
        assertEquals("video interstitial ad", dialog());
    }

    @Test
    public void rotationOnReviewDatesTakesTurns() {
        startApp();
        // Cleared after startApp, whatever start set it to; the rotation is then expected to give
        // the banner at 40 s and the image interstitial at 120 s.
        AdsManager.IsjsShowVideo = false;
        idle(40);
        assertEquals(Collections.singletonList("banner ad"), onScreen());
        idle(80);
        assertEquals("interstitial ad", dialog());
    }

    @Test
    public void videoRequestFlipsWhichFullScreenAdComesNext() {
        startApp();
        // A single video request sent before the rotation is expected to make the full-screen ad
        // at 120 s (40 + 80) the video interstitial instead of the image one.
        send(AdsManager.ADS_TYPE.ADS_VIDEO);
        idle(120);
        assertEquals("video interstitial ad", dialog());
    }
}
