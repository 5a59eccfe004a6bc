package com.stark.riddle.lib.model.db;

import android.content.Context;

/**
 * Stand-in for the riddle module's database holder.
 */
public class RiddleDaoHelperManager {
    private static RiddleDbHelper sRiddleDbHelper;

    public static synchronized void init(Context context) {
        if (sRiddleDbHelper == null) {
            sRiddleDbHelper = new RiddleDbHelper(context.getApplicationContext());
        }
    }

    public static RiddleDbHelper getRiddleDbHelper() {
        return sRiddleDbHelper;
    }
}
