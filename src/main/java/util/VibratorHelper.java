package util;

import android.content.Context;
import android.os.Vibrator;

import com.blankj.utilcode.util.k_2;

public class VibratorHelper {

    /**
     * The system vibrator, or null where the device has none.
     */
    public static Vibrator getVibrator() {
        return (Vibrator) k_2.a().getSystemService(Context.VIBRATOR_SERVICE);
    }
}
