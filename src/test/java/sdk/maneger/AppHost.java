/*
 * Base for the sdk.maneger tests. Before each test it resets the static fields of AdsManager and
 * the ad classes, which would otherwise carry values from one test into the next. Its helpers
 * start the launcher, seed the settings store, send a request and run the main looper. Other
 * helpers collect the ad labels found on screen or in the latest dialog. Subclasses call startApp
 * themselves, so a setting that must be read at start can be stored first.
 */
package sdk.maneger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.AW.FillBlock.UnityPlayerActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as its host does, after putting the static state back as a new process has it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
    protected UnityPlayerActivity start;

    @Before
    public void newProcess() {
        // StartTest expects startApp to set handler, so it begins each test as null.
        AdsManager.handler = null;
        AdsManager.isShowBanner = true;
        AdsManager.newchap = false;
        AdsManager.isShowVideo = true;
        AdsManager.IsShowReaVideo = false;
        AdsManager.IsjsShowVideo = false;
        BannerAdActivity.mBannerAd = null;
        NativeAdAlertConfirm.isShowNative = false;
        VideoActivity.mVivoVideoAd = null;
    }

    /**
     * setup runs create, start and resume, so by the time this returns onCreate has queued the
     * splash intent and called adsInit.
     */
    protected void startApp() {
        start = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    /**
     * Writes to the same preferences name that SettingSp reads; only Integer and String values are
     * handled, and any other type fails the String cast.
     */
    protected static void store(String key, Object value) {
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, (String) value);
        }
        // apply updates the in-memory preferences at once, so a read made right after sees the
        // value.
        editor.apply();
    }

    /**
     * idle(0) runs the tasks already due on the main looper, so anything the request posts without
     * delay has happened before the test asserts.
     */
    protected static void send(AdsManager.ADS_TYPE type) {
        AdsManager.sendAds(type.ordinal(), 0);
        idle(0);
    }

    protected static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The labels of the ad views under the group, found at any depth. */
    protected static List<String> ads(View view) {
        // A labelled view counts as one ad and its children are not searched, so views nested
        // inside an ad are not listed separately.
        List<String> labels = new ArrayList<>();
        if (view.getContentDescription() != null) {
            labels.add(view.getContentDescription().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                labels.addAll(ads(((ViewGroup) view).getChildAt(i)));
            }
        }
        return labels;
    }

    protected List<String> onScreen() {
        // Searches only the activity's content view, which holds root and anything added beside
        // it.
        return ads(start.findViewById(android.R.id.content));
    }

    /** The label of the dialog that shows, or null. */
    protected static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Takes the first label under the decor view; a showing dialog with no labelled view would
        // make get(0) throw IndexOutOfBoundsException.
        return dialog != null && dialog.isShowing() ? ads(dialog.getWindow().getDecorView()).get(0) : null;
    }
}
