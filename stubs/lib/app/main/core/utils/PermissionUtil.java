package lib.app.main.core.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Stand-in for the maker's core library permission helper. The answer to a system request comes
 * back through BFYBaseActivity.onRequestPermissionsResult.
 */
public class PermissionUtil {
    private static final SparseArray<PermissionResult> pending = new SparseArray<>();

    public static void requestPermission(Activity activity, String name, int requestCode, String desc,
                                         String[] permissions, PermissionResult result) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            result.onResult(true);
        } else {
            pending.put(requestCode, result);
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        PermissionResult result = pending.get(requestCode);
        if (result == null) return;
        pending.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int grantResult : grantResults) {
            granted &= grantResult == PackageManager.PERMISSION_GRANTED;
        }
        result.onResult(granted);
    }

    public interface PermissionResult {
        void onResult(boolean granted);
    }
}
