// Stand-in for vivo's ad SDK (com.vivo.mobilead), which no registry serves; not the real SDK.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {
    private final StandInAd ad;

    VivoNativeExpressView(Context context, StandInAd ad) {
        super(context);
        this.ad = ad;
    }

    /** The stand-in's native ads have no video, so the listener hears nothing. */
    public void setMediaListener(MediaListener mediaListener) {
    }

    public void destroy() {
        ad.destroy();
    }
}
