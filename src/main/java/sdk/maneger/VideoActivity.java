/*
 * Static helpers that request and show a rewarded video ad on the Unity activity; the Activity
 * subclass itself only calls super in onCreate. loadVideo builds a request from a stored position
 * setting and shows the ad as soon as it is ready. showVid shows whatever ad is held and then
 * drops its reference. Both report failure with the same short toast.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.AW.FillBlock.UnityPlayerActivity;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import util.SettingSp;

public class VideoActivity extends Activity {


    /**
     * Set by loadVideo and cleared by showVid. onAdReady shows the ad only while this is non-null,
     * so a showVid call that clears it first also stops the automatic show.
     */
    public static UnifiedVivoRewardVideoAd mVivoVideoAd;
    public static AdParams.Builder builder;
    public static SurfaceView mView;

    public static boolean isShow = false;
    public static View AdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public static void loadVideo() {
        // A stored setting, when present, replaces the built-in slot string.
        String positionId = SettingSp.getInstance().getStringValue("video_position_id", "3ed7817944e54ad596ab5524e95fdceb");
        builder = new AdParams.Builder(positionId);
        builder.setWxAppid("开发者自己的微信appid");
        // The ad is stored before loadAd runs, so onAdReady can find it through the static field.
        mVivoVideoAd = new UnifiedVivoRewardVideoAd(UnityPlayerActivity.activity, builder.build(), new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() { //请求成功后直接展示
                if (mVivoVideoAd != null) {
                    mVivoVideoAd.showAd(UnityPlayerActivity.activity);
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Toast.makeText(UnityPlayerActivity.activity, "视频加载失败...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onRewardVerify() {
            }
        });
        mVivoVideoAd.loadAd();
        // The media listener is attached after loadAd has started the request, and every one of
        // its callbacks is empty.
        mVivoVideoAd.setMediaListener(mediaListener);
    }

    public static MediaListener mediaListener = new MediaListener() {

        @Override
        public void onVideoStart() {
            //广告视频开始播放
        }

        @Override
        public void onVideoPlay() {
            //视频恢复播放
        }

        @Override
        public void onVideoPause() {
            //视频暂停播放
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            //视频播放错误
        }

        @Override
        public void onVideoCompletion() {
            //视频播放结束
        }

        @Override
        public void onVideoCached() {
            //视频缓存完成
        }
    };

    /**
     * Example: after one loadVideo, the first call shows the ad and clears the field. A second
     * call then finds null and shows the failure toast until loadVideo runs again.
     */
    public static void showVid() {
        if (mVivoVideoAd != null) {
            mVivoVideoAd.showAd(UnityPlayerActivity.activity);
            mVivoVideoAd = null;
        } else {
            Toast.makeText(UnityPlayerActivity.activity, "视频加载失败...", Toast.LENGTH_SHORT).show();
        }
    }

}
