package com.talvebex.netspeed.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Sets up the launch screen's window: it runs full screen, without the status bar. Called before
 * setContentView.
 */
public class getWindows {

    public getWindows(Activity activity) {
        // Flag and mask are the same, so only the fullscreen bit changes and other window flags
        // stay as they are.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
