/*
 * Loads an interstitial video ad from a fixed slot on the Unity activity and shows it once its
 * video is cached. show builds the ad, attaches a media listener and starts the load. The display
 * happens in onVideoCached rather than in onAdReady. The static field holding the ad is cleared
 * when the ad closes or its video fails.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.AW.FillBlock.UnityPlayerActivity;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class VideoInterstitialAd extends Activity {
    private static final String TAG = "InterstialActivity";
    public static UnifiedVivoInterstitialAd mVivoInterstitialAd;
    public static AdParams videoAdParams;
    public static AdParams imageAdParams;
    /**
     * Replaced by each call to show, and set to null by onAdClose or onVideoError.
     */
    private static UnifiedVivoInterstitialAd mInterstitialVideoAd;
    private static VivoNativeAd mVivoNativeAd;

    private static FrameLayout mFrameLayout;

    public static boolean isClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void handlerBidding(int type) {
    }

    public static void show() {
        AdParams.Builder builder = new AdParams.Builder("3c0ba0e1c3f8415cb7d80f8e1aab129a");
        mInterstitialVideoAd = new UnifiedVivoInterstitialAd(UnityPlayerActivity.activity, builder.build(), new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
            }

            @Override
            public void onAdShow() {
            }

            // A failed load clears nothing, so the field keeps the failed ad until the next call
            // to show replaces it.
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {

            }

            @Override
            public void onAdClose() {
                mInterstitialVideoAd = null;
            }

            @Override
            public void onAdClick() {
            }
        });
        // onVideoCached shows the ad through this local copy. By then the field may already be
        // null after an error, or may hold a newer ad from another call to show.
        final UnifiedVivoInterstitialAd videoAd = mInterstitialVideoAd;
        mInterstitialVideoAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoPlay() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                mInterstitialVideoAd = null;
            }

            @Override
            public void onVideoCompletion() {

            }

            @Override
            public void onVideoCached() {
                // 视频缓存完成后展示
                videoAd.showVideoAd(UnityPlayerActivity.activity);
            }
        });
        // The media listener is set before loading starts, so onVideoCached, which triggers the
        // display, is already registered.
        mInterstitialVideoAd.loadVideoAd();
    }

}
