/*
 * Runs once per process, before any activity. It stores the screen size in pixels in StaticData
 * and holds the isAppWentToBg flag that BaseActivity sets.
 */
package com.alvibex.whatsappgroup.application;

import android.app.Application;
import android.util.DisplayMetrics;

import com.alvibex.whatsappgroup.utils.StaticData;

/**
 * The manifest's Application. It records the screen size once for the dialogs that size
 * themselves by it.
 */
public class BaseApplication extends Application {

    /**
     * Set by BaseActivity's background check: true while no screen of the app is started.
     */
    public static boolean isAppWentToBg;

    @Override
    public void onCreate() {
        super.onCreate();
        // Read only here, so the stored width and height stay at the orientation the process
        // started in, even after a rotation.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        StaticData.SCREEN_WIDTH = metrics.widthPixels;
        StaticData.SCREEN_HEIGHT = metrics.heightPixels;
    }
}
