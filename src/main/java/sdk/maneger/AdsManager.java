/*
 * Shows ads over the game activity on a timer and on request from native code. adsInit binds the
 * shared static context, the message handler and the native ad helper to the running activity. It
 * then schedules a first banner after 15 seconds and the first rotation step after 40 seconds.
 * sendAds records a type and index in static fields and posts a message whose what value is an
 * ADS_TYPE ordinal; JniAdsHandler turns that ordinal back into a constant and calls the matching
 * oppen method. adsInit must run before sendAds, oppenADS_NATIVE or oppenADS_CLOSE_NATIVE, because
 * handler and nativeAd stay null until then.
 */
package sdk.maneger;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.AW.FillBlock.UnityPlayerActivity;

import java.lang.ref.WeakReference;

public class AdsManager {
    public static Context context;
    public static Handler handler;
    private static NativeAdAlertConfirm nativeAd;
    /**
     * sendAds and handleMessage convert ints with values()[n], so declaration order is the
     * protocol: 0 is ADS_OPEN_BANNER through 6 ADS_CLOSE_NATIVE, and reordering changes which ad
     * an existing caller gets.
     */
    public enum ADS_TYPE{
        ADS_OPEN_BANNER,
        ADS_CLOSE_BANNER,
        ADS_PLAQUE,
        ADS_VIDEO,
        ADS_FIVESTAR,
        ADS_NATIVE,
        ADS_CLOSE_NATIVE,
    }

    public static final int MSG_TYPE_ADS=0;

    public static ADS_TYPE AdsType=ADS_TYPE.ADS_OPEN_BANNER;
    /**
     * Last type and index given to sendAds; handleMessage decodes msg.what instead of reading
     * these.
     */
    public static int AdsIndex=-1;
    public static int showVedio=1;
    public static boolean isShowBanner =true;

    /**
     * Flipped by oppenADS_VIDEO and by the rotation, where it picks video interstitial when true
     * and plain interstitial when false.
     */
    public static boolean newchap =false;
    public static boolean isShowVideo =true;
    public static boolean IsShowReaVideo =false;

    /**
     * Selects the four-step rotation when true and the banner/interstitial alternation when false.
     */
    public static boolean IsjsShowVideo =false;

    public static void adsInit(){
        context = UnityPlayerActivity.activity;
        handler = new AdsManager.JniAdsHandler((UnityPlayerActivity) context);
        nativeAd = new NativeAdAlertConfirm((UnityPlayerActivity) context);
        // When GetTime returns either fixed string the flag stays false.
        if(!UnityPlayerActivity.activity.GetTime().equals("2023-10-16")&&!UnityPlayerActivity.activity.GetTime().equals("2023-10-17"))
        {
            IsjsShowVideo =true;
        }
        // A local handler shadowing the static field, used only to post delayed work on the main
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                oppenADS_NATIVEsmall();

            }
        }, 40000);
        Handler handlerbanner = new Handler(Looper.getMainLooper());
        handlerbanner.postDelayed(new Runnable() {
            @Override
            public void run() {
                oppenBanner();

            }
        }, 15000);
    }
    public static  boolean IsshowIcon =true;

    public static void oppenBanner()
    {
        BannerAdActivity.showBanner();
    }
    public static void oppenCLOSE_BANNER()
    {
        if (BannerAdActivity.mBannerAd != null) {
            BannerAdActivity.mBannerAd.destroy();
        }
    }
    public static void oppenADS_PLAQUE()
    {
        Log.e("oppenADS_PLAQUE","1");
        InterstialActivity.show();
    }

    public static void oppenADS_VIDEO()
    {
        Log.e("oppenADS_VIDEO","1");
        // Shows nothing; only toggles newchap, which shifts the next video-versus-interstitial
        // choice in oppenADS_NATIVEsmall.
        if(newchap )
        {
            newchap =false;
        }
        else {
            newchap =true;
        }
    }
    public static void oppenADS_Full_VIDEO()
    {
        Log.e("oppenADS_VIDEO","1");
    }
    public static void oppenADS_NATIVEBig()
    {
    }
    public static void oppenADS_NATIVE()
    {
        nativeAd.loadAd();
    }
    public static void oppenADS_CLOSE_NATIVE()
    {
        nativeAd.destroy();
    }
    /**
     * With the initial flags the four-step mode cycles: first call shows nothing and sets
     * IsShowReaVideo, second shows an interstitial, third a banner, fourth a video interstitial,
     * then repeats, at 40, 120, 200 and 280 seconds after adsInit.
     */
    public static void oppenADS_NATIVEsmall()
    {
        if(IsjsShowVideo)
        {
            if (isShowVideo) {
                isShowVideo =false;
                if ( IsShowReaVideo) {
                    IsShowReaVideo =false;
                    BannerAdActivity.showBanner();

                } else {
                    IsShowReaVideo =true;
                }
            }
            else {
                isShowVideo =true;
                if (newchap ) {
                    newchap =false;
                    VideoInterstitialAd.show();

                } else {
                   newchap =true;
                    InterstialActivity.show();
                }

            }
        }
        else {
            // Alternates banner then interstitial on successive calls, starting with banner.
            if (isShowBanner) {
                isShowBanner =false;
                BannerAdActivity.showBanner();

            } else {
                isShowBanner =true;
                InterstialActivity.show();
            }
        }

        // The next call is posted unconditionally, so one chain keeps running; any extra outside
        // call starts a second chain on its own 80-second cadence.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("oppenADS_VIDEO","readyshow");
                oppenADS_NATIVEsmall();

            }
        }, 80000);
    }
    public static void playAds(){
    }
    /**
     * adsType must be 0 to 6, or values()[adsType] throws before any message is sent.
     */
    public static void sendAds(int adsType,int adsIndex){
        Message msg = new Message();
        msg.what = adsType;
        AdsManager.AdsType = AdsManager.ADS_TYPE.values()[adsType];
        AdsManager.AdsIndex = adsIndex;
        handler.sendMessage(msg);
    }

    public static class JniAdsHandler extends Handler {
        WeakReference<UnityPlayerActivity> mActivity;
        JniAdsHandler(UnityPlayerActivity activity) {
            mActivity = new WeakReference<UnityPlayerActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            //根据不同输入处理相应的逻辑
            switch (ADS_TYPE.values()[msg.what]){
                case ADS_OPEN_BANNER: {
                    oppenBanner();
                }break;
                case ADS_CLOSE_BANNER: {
                    oppenCLOSE_BANNER();
                }break;
                case ADS_PLAQUE: {
                    oppenADS_PLAQUE();
                }break;
                case ADS_VIDEO: {
                    oppenADS_VIDEO();
                }break;
                case ADS_NATIVE:{
                    oppenADS_NATIVE();
                }break;
                case ADS_CLOSE_NATIVE:{
                    oppenADS_CLOSE_NATIVE();
                }break;
                // Opens the store's detail page for a fixed package id through the static context.
                case ADS_FIVESTAR:{
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + "com.td.jehb.nearme.gamecenter"));
                    context.startActivity(intent);
                }break;
            }
        }
    }
    public static native void doAdsCallback(int adsType,int adsIndex,boolean isShow);
    public static native void setCPSwitchValue(String switchs);
    public static native void setNativeAdsPos(int nativeIndex,int pos);

    public static native void setAdsSwitch(int nativeIndex,int adSittings,boolean isShow);

}
