package com.stark.riddle.lib;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.stark.riddle.lib.model.db.RiddleDaoHelperManager;

/**
 * Stand-in for the stark riddle module (not served): opens its riddle database, which is filled
 * from assets/riddles.txt on first use.
 */
public class RiddleModule {

    /**
     * context may be null: the Application is used then.
     */
    public static void init(Context context) {
        RiddleDaoHelperManager.init(context == null ? Utils.getApp() : context);
    }
}
