/*
 * Runs AppInitializer at application start with the application context rather than an activity.
 */
package com.jallatro.pay;

import android.app.Application;

public class MyApplication extends Application {
    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        AppInitializer.getInstance().init(getApplicationContext());
    }
}
