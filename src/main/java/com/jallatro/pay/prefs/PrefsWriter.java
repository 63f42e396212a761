package com.jallatro.pay.prefs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.jallatro.pay.util.PubUtils;

/**
 * Writes the pay SDK's shared preferences (xo_pay): the app id and the game's activity.
 */
public class PrefsWriter {
    public static void writeSP(Activity activity) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("xo_pay", Context.MODE_PRIVATE).edit();
        editor.putString("appid", PubUtils.getAppID(activity));
        // Stores the name of the activity's runtime class, which may be a subclass of the declared
        // type.
        editor.putString("activity", activity.getClass().getName());
        // commit writes synchronously and returns only when the file is written.
        editor.commit();
    }
}
