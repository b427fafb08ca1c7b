/*
 * Shows a banner at the top of the game activity's content view. showBanner destroys the previous
 * banner and schedules a second destroy of that same instance five seconds later. It then builds
 * parameters from the stored banner position id with a 30-second refresh and starts loading a new
 * banner. The ready callback adds the ad view to the content FrameLayout at top centre. All state
 * is static, so the class tracks one current banner, and the Activity lifecycle methods only run
 * if it is launched as an activity.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.AW.FillBlock.UnityPlayerActivity;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import util.SettingSp;

public class BannerAdActivity  extends Activity implements View.OnClickListener {
    // 用来在newIntance 时销毁上一个Banner
    public static UnifiedVivoBannerAd mBannerAd = null;
    private static AdParams adParams;
    private static ViewGroup mContainer;
    //广告View
    private static View adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    private static FrameLayout mFrameLayout;
    public static  void showBanner()
    {
        Log.d("2023---------","showBanner-----");
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Captured before mBannerAd is reassigned below, so the delayed task destroys the old
        // banner and never the new one.
        final UnifiedVivoBannerAd previousBanner = mBannerAd;
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (previousBanner != null) {
                    previousBanner.destroy();
                }
            }
        },5000);
        Log.d("2023---------","3333-----");
        // Falls back to a placeholder id when no banner position id is stored in SettingSp.
        AdParams.Builder builder = new AdParams.Builder(SettingSp.getInstance().getStringValue("banner_position_id", "YOUR_BANNER_POSITION_ID"));
        builder.setWxAppid("开发者自己的微信appid");
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();
        // android.R.id.content holds the activity's layout, so views added to it draw over the
        // game view.
        mFrameLayout = UnityPlayerActivity.activity.getWindow().getDecorView().findViewById(android.R.id.content);
         mBannerAd = new UnifiedVivoBannerAd(UnityPlayerActivity.activity, adParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View adView) {
                Log.d("2023---------","onAdReady-----");
                BannerAdActivity.adView = adView;
                if (BannerAdActivity.adView != null) {
                    // Wrap-content size with top and horizontal-centre gravity pins the banner to
                    // the top edge.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                    mFrameLayout.addView(BannerAdActivity.adView, layoutParams);
                }
            }

            @Override
            public void onAdShow() {
                Log.d("2023---------","onAdShow-----");
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d("2023---------","onAdFailed-----"+vivoAdError.toString());
            }

            @Override
            public void onAdClose() {
                Log.d("2023---------","onAdClose-----");
            }
        });
        // Loading is asynchronous; the view appears only when onAdReady runs.
        mBannerAd.loadAd();//请求广告
    }
    private void displayAD() {
    }

    private void closeAD() {

        mContainer.removeAllViews();
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // closeAD clears the container and destroys the current banner when this activity is torn
        // down.
        closeAD();
    }
}
