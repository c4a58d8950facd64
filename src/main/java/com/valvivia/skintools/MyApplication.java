/*
 * Publishes the running Application through a static field so that static code can read string
 * resources.
 */
package com.valvivia.skintools;

import android.app.Application;

import com.mod.skin.tools.proapp.R;

public class MyApplication extends Application {

    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The URL of the addons JSON list, from the base_url_addons string.
     */
    public static String getBaseUrlAddons() {
        // instance is set only in onCreate, so a call made before the application is created
        // throws NullPointerException.
        return instance.getString(R.string.base_url_addons);
    }
}
