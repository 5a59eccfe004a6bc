/*
 * Looks up the system vibrator through the application that utilcode's Utils holds.
 */
package util;

import android.content.Context;
import android.os.Vibrator;

import com.blankj.utilcode.util.Utils;

public class VibratorHelper {

    /**
     * The system vibrator, or null where the device has none.
     */
    public static Vibrator getVibrator() {
        return (Vibrator) Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE);
    }
}
