package y2;

import androidx.annotation.Nullable;

/**
 * Stand-in for the stark library's request callback: success, a message and the result.
 */
public interface a_2 {
    void onResult(boolean success, String msg, @Nullable Object result);
}
