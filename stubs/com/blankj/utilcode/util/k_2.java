package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;

/**
 * Stand-in for utilcode's application holder: the running Application.
 */
public class k_2 {
    public static Application a() {
        return ActivityThread.currentApplication();
    }
}
