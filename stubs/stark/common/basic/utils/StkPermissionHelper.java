package stark.common.basic.utils;

import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Stand-in for the stark library's permission request: calls back onGranted when the app holds
 * every permission asked for; otherwise it shows why they are asked for, and nothing is granted.
 */
public class StkPermissionHelper {
    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(Utils.getApp(), mDesc, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (mCallback != null) {
            mCallback.onGranted();
        }
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }
}
