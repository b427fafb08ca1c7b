/*
 * Shows a full-screen landscape splash ad. onCreate inflates the layout, builds ad parameters from
 * stored settings and starts a splash request whose listener puts the returned view into the
 * container. The activity finishes on failure, skip, time-over, or the first resume after any
 * pause. onBackPressed is overridden with an empty body, so Back does not close it. The static
 * activity and adView fields expose the current instance and ad view, and onDestroy clears both.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.cn.rxhcr.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import util.SettingSp;

public class SplashDetailsLandscapeActivity extends Activity {
    private static final String TAG = SplashDetailsLandscapeActivity.class.getSimpleName();

    private boolean isForceMain = false;
    private FrameLayout mSplashContainer;
    //开屏广告参数类
    private AdParams adParams;
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no instance is alive.
     */
    public static SplashDetailsLandscapeActivity activity;
    public static View adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = SplashDetailsLandscapeActivity.this;
        setContentView(R.layout.activity_splash);
        mSplashContainer = findViewById(R.id.splash_container);
        initLandscapeParams();
        // Must follow initLandscapeParams, which fills adParams; in the other order the request
        // would receive null parameters.
        new UnifiedVivoSplashAd(activity, splashAdListener, adParams).loadAd();
    }

    private void initLandscapeParams() {
        //开屏广告位id，可由配置覆盖
        String positionId = SettingSp.getInstance().getStringValue("splash_position_id", "e97be493896342e4beedf927733566d8");
        AdParams.Builder adParamsBuilder = new AdParams.Builder(positionId);
        // 3 is the fallback passed for the stored timeout setting.
        int fetchTimeout = SettingSp.getInstance().getInt("splash_ad_time",3);
        //设置广告获取超时时间
        adParamsBuilder.setFetchTimeout(fetchTimeout);

        //设置微信开放平台appid
        adParamsBuilder.setWxAppid("开发者自己的微信appid");
        //设置开屏展示的方向为横屏
        adParamsBuilder.setSplashOrientation(2);
        //设置期望的ecpm底价
        adParamsBuilder.setFloorPrice(15);
        adParams = adParamsBuilder.build();
    }

    protected void loadAd() {
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The first onResume after onCreate sees false and does nothing; any resume that follows a
        // pause finds true and finishes the splash.
        isForceMain = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isForceMain) {
            gotoNextActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activity = null;
        adView = null;
    }

    private UnifiedVivoSplashAdListener splashAdListener = new UnifiedVivoSplashAdListener() {

        @Override
        public void onAdReady(View view) {
            // A null view leaves the container as it was and triggers no navigation. The splash
            // then stays until time-over, failure, skip, or a pause followed by a resume.
            adView = view;
            if (adView != null) {
                mSplashContainer.setVisibility(View.VISIBLE);
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(adView);
            }
        }

        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            //广告加载失败
            gotoNextActivity();
        }

        @Override
        public void onAdSkip() {
            //广告跳过
            gotoNextActivity();
        }

        @Override
        public void onAdTimeOver() {
            gotoNextActivity();
        }
    };

    /**
     * 结束开屏页面
     */
    private void gotoNextActivity() {
        finish();
    }
}
