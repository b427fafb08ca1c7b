// Stand-in for vivo's ad SDK (com.vivo.mobilead), which no registry serves; not the real SDK.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * What the stand-in's ads share: the answer to a load comes later on the main looper, a blank
 * coloured view stands for the ad, and nothing is reported once the ad is destroyed.
 */
public abstract class StandInAd {
    protected final Activity activity;
    protected MediaListener mediaListener;
    private final AdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;
    private View view;

    protected StandInAd(Activity activity, AdParams params) {
        this.activity = activity;
        this.params = params;
    }

    /** An empty position id fails the load; any other is ready. */
    public void loadAd() {
        post(0, () -> {
            String positionId = params.getPositionId();
            if (positionId == null || positionId.isEmpty()) {
                failed(new VivoAdError("no ad for an empty position id"));
            } else {
                ready();
            }
        });
    }

    protected abstract void ready();

    protected abstract void failed(VivoAdError error);

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /** Runs the callback after the delay, unless the ad has been destroyed by then. */
    protected void post(long delayMillis, Runnable callback) {
        handler.postDelayed(live(callback), delayMillis);
    }

    protected Runnable live(Runnable callback) {
        return () -> {
            if (!destroyed) {
                callback.run();
            }
        };
    }

    /**
     * Makes the view the ad's blank creative, in the ad's colour and described by its label; a
     * click on it runs onClick.
     */
    protected <V extends View> V adView(V view, String label, int color, Runnable onClick) {
        view.setContentDescription(label);
        view.setBackgroundColor(color);
        view.setMinimumWidth(480);
        view.setMinimumHeight(120);
        view.setOnClickListener(v -> live(onClick).run());
        this.view = view;
        return view;
    }

    /** Shows the ad's view in a dialog over the activity; dismissing the dialog runs onClose. */
    protected void showDialog(Activity over, String label, int color, Runnable onClose) {
        Dialog dialog = new Dialog(over);
        dialog.setContentView(adView(new View(over), label, color, () -> { }));
        dialog.setOnDismissListener(d -> live(onClose).run());
        dialog.show();
    }

    public void destroy() {
        destroyed = true;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
