// Stand-in for vivo's ad SDK (com.vivo.mobilead), which no registry serves; not the real SDK.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoRewardVideoAd extends StandInAd {
    private final UnifiedVivoRewardVideoAdListener listener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    @Override
    protected void ready() {
        listener.onAdReady();
    }

    @Override
    protected void failed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    public void showAd(Activity activity) {
        showDialog(activity, "reward video ad", Color.rgb(106, 27, 154), listener::onAdClose);
        listener.onAdShow();
    }
}
