/*
 * Loads a native express ad from one of two alternating slots, wraps the ready view in a centred
 * FrameLayout and adds it to the Unity activity's shared root view. It removes the ad again when
 * it is closed or clicked. loadAd calls initAd, which tears down the previous view and starts a
 * request. The listener's onAdReady then swaps the old container for the new one on root. Every
 * change to root is posted to root's message queue rather than done inline.
 */
package sdk.maneger;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.AW.FillBlock.UnityPlayerActivity;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class NativeAdAlertConfirm {
    private static String TAG;
    private UnifiedVivoNativeExpressAd mNativeAdvanceAd;
    private UnityPlayerActivity appActivity;
    private VivoNativeExpressView nativeExpressView;
    /**
     * Static, so every instance shares the alternation: each initAd call flips it, and its value
     * before the flip picks which slot is requested.
     */
    public static boolean isShowNative = false;
    private FrameLayout container = null;

    public NativeAdAlertConfirm(UnityPlayerActivity activity) {
        Log.v(TAG, "NativeAdAfterStage ");
        appActivity = activity;
    }

    private void initAd() {
        Log.v(TAG, "initAd ");
        // Destroys the last loaded view and empties its container, but the empty container stays
        // attached to root until the next onAdReady removes it.
        if (nativeExpressView != null) {
            nativeExpressView.destroy();
            if (container != null) {
                container.removeAllViews();
            }
        }
        // 两个广告位轮流加载
        if (isShowNative) {
            isShowNative = false;
            AdParams.Builder builder = new AdParams.Builder("84b7c26f9ea14331b18bfa345ed68535");
            builder.setVideoPolicy(2);
            mNativeAdvanceAd = new UnifiedVivoNativeExpressAd(appActivity, builder.build(), mNativeAdListener);
            mNativeAdvanceAd.loadAd();
        } else {
            isShowNative = true;
            AdParams.Builder builder = new AdParams.Builder("1dc3570c735b4a908898b1b59ba891d0");
            builder.setVideoPolicy(2);
            mNativeAdvanceAd = new UnifiedVivoNativeExpressAd(appActivity, builder.build(), mNativeAdListener);
            mNativeAdvanceAd.loadAd();
        }


    }

    /**
     * onAdFailed and onAdShow do nothing, so a failed request leaves nothing on screen and starts
     * no new request.
     */
    private UnifiedVivoNativeExpressAdListener mNativeAdListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {

        }

        @SuppressLint("WrongConstant")
        @Override
        public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
            nativeExpressView = vivoNativeExpressView;
            nativeExpressView.setMediaListener(mediaListener);
            // Empties any earlier container, and takes it off root below, before a new one replaces
            // the field reference.
            final FrameLayout earlier = container;
            if (container != null) {
                container.removeAllViews();
            }
            container = new FrameLayout(appActivity);
            final FrameLayout shown = container;
            container.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // 居中
            layoutParams.gravity = Gravity.CENTER;

            container.addView(vivoNativeExpressView, layoutParams);
            // The swap is posted, so it runs on the thread that owns root's message queue rather
            // than inside this callback.
            UnityPlayerActivity.root.post(new Runnable() {
                @Override
                public void run() {
                    UnityPlayerActivity.root.removeView(earlier);
                    UnityPlayerActivity.root.addView(shown);
                }
            });
        }

        @Override
        public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {

        }

        @Override
        public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
            destroy();
        }

        @Override
        public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
            destroy();
        }
    };

    /**
     * Hides, empties and detaches the current container in a posted task. The field is read when
     * the task runs, not when destroy is called, and it still points at the detached container
     * afterwards.
     */
    protected void destroy() {
        UnityPlayerActivity.root.post(new Runnable() {
            @SuppressLint("WrongConstant")
            @Override
            public void run() {
                if (container != null) {
                    container.setVisibility(View.GONE);
                    container.removeAllViews();
                    UnityPlayerActivity.root.removeView(container);
                }
            }
        });
    }

    /**
     * Attached to each ready view in onAdReady. A video error is logged with its details, and a
     * video start is logged.
     */
    private MediaListener mediaListener = new MediaListener() {

        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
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
            Log.e("NativeAdAlertConfirm--", vivoAdError.toString());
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
     * Each call destroys the ad that is shown and requests the next one from the other slot.
     */
    public void loadAd() {
        initAd();
    }
}
