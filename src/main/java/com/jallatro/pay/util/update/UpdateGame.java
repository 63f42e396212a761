package com.jallatro.pay.util.update;

import android.app.Activity;

/**
 * The game's update check, started by Payment.getSupportBuy. The update server is not part of
 * this app, so the check only keeps the activity it was started for.
 */
public class UpdateGame {
    private Activity activity;

    /**
     * Does no other work. It stores the activity as given, null included.
     */
    public UpdateGame(Activity mActivity) {
        this.activity = mActivity;
    }
}
