package stark.common.basic.utils;

import java.util.Locale;

/**
 * Stand-in for the stark library's time formatting.
 */
public class TimeUtil {

    /**
     * Milliseconds as "mm:ss".
     */
    public static String getMmss(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
