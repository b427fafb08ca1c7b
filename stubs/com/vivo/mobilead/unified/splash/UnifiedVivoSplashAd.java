// Stand-in for vivo's ad SDK (com.vivo.mobilead), which no registry serves; not the real SDK.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * The splash ad's time is over 5 s after it shows.
 */
public class UnifiedVivoSplashAd extends StandInAd {
    private final UnifiedVivoSplashAdListener listener;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        super(activity, params);
        this.listener = listener;
    }

    @Override
    protected void ready() {
        listener.onAdReady(adView(new View(activity), "splash ad", Color.rgb(21, 101, 192), listener::onAdClick));
        listener.onAdShow();
        post(5000, listener::onAdTimeOver);
    }

    @Override
    protected void failed(VivoAdError error) {
        listener.onAdFailed(error);
    }
}
