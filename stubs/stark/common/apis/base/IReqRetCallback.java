package stark.common.apis.base;

import androidx.annotation.Nullable;

/**
 * Stand-in for the stark library's request callback: success, a message and the result.
 */
public interface IReqRetCallback {
    void onResult(boolean success, String msg, @Nullable Object result);
}
