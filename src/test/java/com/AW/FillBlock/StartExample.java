/*
 * Drives the whole app under Robolectric and prints snapshots instead of asserting anything. It
 * builds the launcher activity and then builds the splash from the intent the launcher started. It
 * advances the main looper in 5-second steps up to 300 s, then sends every request type through
 * AdsManager.sendAds. After each step, print reads the start and splash fields plus the latest
 * dialog, toast and pending intent, so the output reads as a timeline of what is on screen.
 */
package com.AW.FillBlock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import sdk.maneger.AdsManager;
import sdk.maneger.SplashDetailsLandscapeActivity;

/**
 * Starts the app as its host would, runs five minutes of its ad schedule, then sends the game's
 * requests, printing what is on screen after each step. Run: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    /**
     * Both are set in run before the first print, which reads them.
     */
    private Activity start;
    private Activity splash;

    @Test
    public void run() {
        // Routes android.util.Log output to the console so it interleaves with the printed
        // snapshots.
        ShadowLog.stream = System.out;
        start = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // Robolectric does not launch the started splash, so the intent queued in onCreate is
        // taken here and built by hand; taking it also removes it from the queue, so print's peek
        // shows only later intents.
        Intent splashIntent = shadowOf(start).getNextStartedActivity();
        splash = Robolectric.buildActivity(SplashDetailsLandscapeActivity.class, splashIntent).setup().get();
        print("start");
        // Sixty steps of 5 s; idleFor runs each task posted to the main looper that falls due
        // within a step, so delayed ad callbacks fire at their scheduled times.
        for (int seconds = 5; seconds <= 300; seconds += 5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            print(seconds + " s");
        }
        // Each request goes in as its ordinal, the int the game passes; idle() then runs only
        // tasks already due, not delayed ones.
        for (AdsManager.ADS_TYPE type : AdsManager.ADS_TYPE.values()) {
            AdsManager.sendAds(type.ordinal(), 0);
            shadowOf(Looper.getMainLooper()).idle();
            print(type.name());
        }
        // Two requests of different types are sent before any idle, so both are queued when the
        // looper runs.
        AdsManager.sendAds(AdsManager.ADS_TYPE.ADS_NATIVE.ordinal(), 0);
        AdsManager.sendAds(AdsManager.ADS_TYPE.ADS_OPEN_BANNER.ordinal(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        print("ADS_NATIVE + ADS_OPEN_BANNER");
    }

    private void print(String step) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // peek leaves the intent queued, so the same pending intent prints again at every later
        // step.
        Intent intent = shadowOf(start).peekNextStartedActivity();
        // A dialog's content view holds the view given to setContentView as its first child, so
        // that child is what gets described.
        System.out.println("== " + step
                + " | splash: " + describe(splash.findViewById(android.R.id.content))
                + (splash.isFinishing() ? " (finishing)" : "")
                + " | start: " + describe(start.findViewById(android.R.id.content))
                + " | dialog: " + (dialog != null && dialog.isShowing()
                        ? describe(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)) : "-")
                + " | toast: " + ShadowToast.getTextOfLatestToast()
                + " | intent: " + (intent == null ? "-" : intent.getAction() + " " + intent.getData()));
    }

    // An ad view by its label, root by name, any other view by its class and children.
    private static String describe(View view) {
        // Ad views carry their label as a content description, so they end the recursion and print
        // as that label.
        if (view.getContentDescription() != null) {
            return view.getContentDescription().toString();
        }
        // root is matched by identity with the static field, so only the game's view prints as
        // root; content holding an empty root and a banner prints as its class name followed by
        // [root[], banner ad].
        StringBuilder text = new StringBuilder(view == UnityPlayerActivity.root ? "root" : view.getClass().getSimpleName());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            text.append('[');
            for (int i = 0; i < group.getChildCount(); i++) {
                text.append(i > 0 ? ", " : "").append(describe(group.getChildAt(i)));
            }
            text.append(']');
        }
        return text.toString();
    }
}
