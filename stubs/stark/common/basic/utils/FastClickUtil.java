package stark.common.basic.utils;

import android.os.SystemClock;

/**
 * Stand-in for the stark library's click throttle.
 */
public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long sLastClickTime;

    /**
     * True for a click that comes less than MIN_INTERVAL ms after the last one that passed (a
     * clock that was set back, as each Robolectric test does, starts afresh).
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (sLastClickTime != 0 && now >= sLastClickTime && now - sLastClickTime < MIN_INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
