package com.AW.FillBlock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import sdk.maneger.AdsManager;
import sdk.maneger.SplashDetailsLandscapeActivity;

/**
 * The app's launcher activity: shows the game's root view, starts the splash on top of itself and
 * the ads.
 */
public class UnityPlayerActivity extends Activity {
    public static UnityPlayerActivity activity;
    // The game's view; ad overlays are added on top of it.
    public static ViewGroup root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SettingSp reads preferences through this field, so it has to be set before anything
        // reads a setting.
        activity = this;
        // Ad overlays go inside this view; StartTest checks that it sits directly under the
        // content view.
        root = new FrameLayout(this);
        setContentView(root);
        // The splash runs as a separate activity on top, and this one stays underneath it.
        startActivity(new Intent(this, SplashDetailsLandscapeActivity.class));
        AdsManager.adsInit();
    }

    /**
     * Today's date as yyyy-MM-dd.
     */
    public String GetTime() {
        // Locale.US keeps the digits Western whatever the device locale is.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
