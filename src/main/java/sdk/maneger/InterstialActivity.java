/*
 * Loads and shows a full-screen interstitial over the game activity. show builds parameters from
 * the stored interstitial position id with a floor price, creates a fresh interstitial whose ready
 * callback shows it at once, starts the load and attaches a listener that logs video playback
 * events. Each call replaces mVivoInterstitialAd with a new instance. The AdsManager rotation and
 * the ADS_PLAQUE message both reach this method.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.AW.FillBlock.UnityPlayerActivity;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import util.SettingSp;

public class InterstialActivity extends Activity {
    private static final String TAG = "InterstialActivity";
    private static VivoNativeAd mVivoNativeAd;
    public static UnifiedVivoInterstitialAd mVivoInterstitialAd;
    public static AdParams imageAdParams;
    private static FrameLayout mFrameLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Shared by every interstitial this class creates; it only logs, so video events change no
     * state.
     */
    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError error) {
            Log.d(TAG, "onVideoError: " + error.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };

    public static boolean isClick =false;
    public static void show() {
       // Falls back to a placeholder id when no interstitial position id is stored in SettingSp.
       String interstitialSlotId = SettingSp.getInstance().getStringValue("interstitial_position_id", "YOUR_INTERSTITIAL_POSITION_ID");

        AdParams.Builder builder = new AdParams.Builder(interstitialSlotId);
        // 开发者自己的微信appid
        builder.setWxAppid("开发者自己的微信appid");
        builder.setFloorPrice(10);
        imageAdParams = builder.build();
        // A one-element array lets the anonymous listener reach the ad object created in the same
        // expression, which a final local could not do from its own initializer.
        final UnifiedVivoInterstitialAd[] interstitialAd = new UnifiedVivoInterstitialAd[1];
        mVivoInterstitialAd = interstitialAd[0] = new UnifiedVivoInterstitialAd(UnityPlayerActivity.activity, imageAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                Log.d("2023--Interstia","onAdReady-----");
                // The null check covers a callback arriving before the array slot is filled.
                if (interstitialAd[0] != null) {
                    // Showing on ready means the ad appears as soon as loading finishes, with no
                    // separate show call.
                    interstitialAd[0].showAd();
                }
            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdShow() {
                Log.d("2023--Interstia","onAdShow-----");
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d("2023--Interstia","onAdFailed-----"+vivoAdError.toString());
            }
        });
        mVivoInterstitialAd.loadAd();
        mVivoInterstitialAd.setMediaListener(mediaListener);

    }

    public static void handlerBidding(int price) {
    }

}
