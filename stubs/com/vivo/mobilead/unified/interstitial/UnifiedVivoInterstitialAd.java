// Stand-in for vivo's ad SDK (com.vivo.mobilead), which no registry serves; not the real SDK.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * An image interstitial (loadAd, showAd) or a video one (loadVideoAd, showVideoAd), shown in a
 * dialog.
 */
public class UnifiedVivoInterstitialAd extends StandInAd {
    private final UnifiedVivoInterstitialAdListener listener;
    private boolean video;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    /** Also reports the video as cached to the media listener. */
    public void loadVideoAd() {
        video = true;
        loadAd();
    }

    @Override
    protected void ready() {
        listener.onAdReady();
        if (video && mediaListener != null) {
            mediaListener.onVideoCached();
        }
    }

    @Override
    protected void failed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    public void showAd() {
        showDialog(activity, "interstitial ad", Color.rgb(239, 108, 0), listener::onAdClose);
        listener.onAdShow();
    }

    public void showVideoAd(Activity activity) {
        showDialog(activity, "video interstitial ad", Color.rgb(198, 40, 40), listener::onAdClose);
        listener.onAdShow();
    }
}
