// Stand-in for vivo's ad SDK (com.vivo.mobilead), which no registry serves; not the real SDK.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Its view has a close button at the top right.
 */
public class UnifiedVivoNativeExpressAd extends StandInAd {
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    @Override
    protected void ready() {
        VivoNativeExpressView view = new VivoNativeExpressView(activity, this);
        adView(view, "native ad", Color.rgb(0, 121, 107), () -> listener.onAdClick(view));
        Button close = new Button(activity);
        close.setText("关闭");
        close.setOnClickListener(v -> live(() -> listener.onAdClose(view)).run());
        view.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        listener.onAdReady(view);
        listener.onAdShow(view);
    }

    @Override
    protected void failed(VivoAdError error) {
        listener.onAdFailed(error);
    }
}
