package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.AW.FillBlock.UnityPlayerActivity;

/**
 * The app's stored settings. A stored value wins over the default that the caller gives.
 */
public class SettingSp {
    /**
     * AppHost.store writes to the same file name, so the two must stay in step or tests won't see
     * stored values.
     */
    private static final String NAME = "setting";
    private static final SettingSp instance = new SettingSp();

    public static SettingSp getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        // This needs UnityPlayerActivity.onCreate to have run first. Before that, activity is null
        // and this throws a NullPointerException.
        return UnityPlayerActivity.activity.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getStringValue(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }
}
