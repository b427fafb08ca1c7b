/*
 * Checks each request the game can send through AdsManager.sendAds, as well as the static show and
 * load calls on the ad classes. The app is started before every test. Results are read only from
 * the labelled ad views on screen, the latest dialog, toasts and started intents. Time moves only
 * through idle, so each assertion sees the state after exactly the delays named.
 */
package sdk.maneger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.AW.FillBlock.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/**
 * The game's requests through AdsManager.sendAds, and the public static calls that it makes.
 */
public class RequestsTest extends AppHost {

    @Before
    public void startTheApp() {
        startApp();
    }

    @Test
    public void bannerShowsAtTopCentreUntilReplacedOrClosed() {
        // By 15 s the scheduled banner is expected as content's second child, after root.
        idle(15);
        View banner = ((ViewGroup) start.findViewById(android.R.id.content)).getChildAt(1);
        assertEquals("banner ad", banner.getContentDescription());
        // Gravity is read through FrameLayout.LayoutParams, so the banner must be added with those
        // params or the cast fails.
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);

        // An open request is expected to take the current banner off screen at once; the test
        // waits 5 s before expecting exactly one banner again.
        send(AdsManager.ADS_TYPE.ADS_OPEN_BANNER);
        assertNull(banner.getParent());
        idle(5);
        assertEquals(Collections.singletonList("banner ad"), onScreen());
        send(AdsManager.ADS_TYPE.ADS_CLOSE_BANNER);
        assertEquals(Collections.emptyList(), onScreen());
    }

    @Test
    public void interstitialRequestShowsIt() {
        send(AdsManager.ADS_TYPE.ADS_PLAQUE);
        assertEquals("interstitial ad", dialog());
    }

    @Test
    public void videoInterstitialShowsOnceCachedAndAgainAfterClose() {
        // Expects the count of shown dialogs to reach 2 after the first dialog is dismissed and
        // show is called again.
        VideoInterstitialAd.show();
        idle(0);
        assertEquals("video interstitial ad", dialog());
        ShadowDialog.getLatestDialog().dismiss();
        VideoInterstitialAd.show();
        idle(0);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertEquals("video interstitial ad", dialog());
    }

    @Test
    public void rewardVideoShowsWhenReadyThenOnceMoreThenToasts() {
        // The reward video is expected to show once loaded; the first showVid shows it again with
        // no toast, and the second gives the failure toast instead.
        VideoActivity.loadVideo();
        idle(0);
        assertEquals("reward video ad", dialog());
        VideoActivity.showVid();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertNull(ShadowToast.getTextOfLatestToast());
        VideoActivity.showVid();
        assertEquals("视频加载失败...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardVideoFailedLoadToasts() {
        // An empty stored position id is expected to fail the load, so no dialog shows and the
        // failure toast appears.
        store("video_position_id", "");
        VideoActivity.loadVideo();
        idle(0);
        assertNull(dialog());
        assertEquals("视频加载失败...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nativeOverlayShowsOnRootUntilClosed() {
        // The native ad goes inside root, the game's view, not beside it in content, which is why
        // ads is called on root.
        send(AdsManager.ADS_TYPE.ADS_NATIVE);
        assertEquals(Collections.singletonList("native ad"), ads(UnityPlayerActivity.root));
        send(AdsManager.ADS_TYPE.ADS_CLOSE_NATIVE);
        assertEquals(Collections.emptyList(), ads(UnityPlayerActivity.root));
    }

    @Test
    public void nativeLoadsAlternateAndReplaceTheViewAndClickRemovesIt() {
        send(AdsManager.ADS_TYPE.ADS_NATIVE);
        assertTrue(NativeAdAlertConfirm.isShowNative);
        // root's first child is a container whose first child is the native ad view.
        View first = ((ViewGroup) UnityPlayerActivity.root.getChildAt(0)).getChildAt(0);
        send(AdsManager.ADS_TYPE.ADS_NATIVE);
        assertFalse(NativeAdAlertConfirm.isShowNative);
        // A click on the view from the first request, made after the second request, is expected
        // to leave exactly one native ad in root.
        first.performClick();
        idle(0);
        assertEquals(Collections.singletonList("native ad"), ads(UnityPlayerActivity.root));

        ViewGroup container = (ViewGroup) UnityPlayerActivity.root.getChildAt(0);
        // A click on the current ad view is expected to take the whole container off root.
        container.getChildAt(0).performClick();
        idle(0);
        assertNull(container.getParent());
    }

    @Test
    public void rateUsOpensMarketPage() {
        // Takes the splash intent queued at start, so the next started activity is the one the
        // rate request opens.
        shadowOf(start).getNextStartedActivity();
        send(AdsManager.ADS_TYPE.ADS_FIVESTAR);
        Intent market = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.td.jehb.nearme.gamecenter", market.getDataString());
    }

    @Test
    public void requestsSentInOneGoAreEachHandledAsTheirOwnType() {
        AdsManager.sendAds(AdsManager.ADS_TYPE.ADS_NATIVE.ordinal(), 0);
        AdsManager.sendAds(AdsManager.ADS_TYPE.ADS_NATIVE.ordinal(), 0);
        AdsManager.sendAds(AdsManager.ADS_TYPE.ADS_OPEN_BANNER.ordinal(), 0);
        idle(0);
        // onScreen walks content in child order, so the native ad inside root comes before the
        // banner added after root; root keeping a single child shows that the two native requests
        // left one container.
        assertEquals(Arrays.asList("native ad", "banner ad"), onScreen());
        assertEquals(1, UnityPlayerActivity.root.getChildCount());
    }
}
