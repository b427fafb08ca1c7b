// Stand-in for vivo's ad SDK (com.vivo.mobilead), which no registry serves; not the real SDK.
package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoBannerAdListener {
    void onAdReady(View adView);

    void onAdShow();

    void onAdClick();

    void onAdFailed(VivoAdError vivoAdError);

    void onAdClose();
}
