package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;

/**
 * Stand-in for utilcode's application holder: the running Application.
 */
public class Utils {
    public static Application getApp() {
        return ActivityThread.currentApplication();
    }
}
