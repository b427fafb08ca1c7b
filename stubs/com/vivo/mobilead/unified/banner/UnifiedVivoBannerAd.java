// Stand-in for vivo's ad SDK (com.vivo.mobilead), which no registry serves; not the real SDK.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd extends StandInAd {
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    @Override
    protected void ready() {
        listener.onAdReady(adView(new View(activity), "banner ad", Color.rgb(46, 125, 50), listener::onAdClick));
        listener.onAdShow();
    }

    @Override
    protected void failed(VivoAdError error) {
        listener.onAdFailed(error);
    }
}
