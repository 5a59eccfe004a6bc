package com.blankj.utilcode.util;

import android.widget.Toast;

/**
 * Stand-in for utilcode's ToastUtils: b(resId) shows a short toast of a string resource.
 */
public class ToastUtils {
    public static void b(int resId) {
        Toast.makeText(k_2.a(), resId, Toast.LENGTH_SHORT).show();
    }
}
