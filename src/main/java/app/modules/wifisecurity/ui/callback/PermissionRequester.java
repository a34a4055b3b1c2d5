/*
 * Permission requests go out through requestPermissions with a title, a description and a
 * permission array. The nested callback carries back only a success path and has no failure
 * method.
 */
package app.modules.wifisecurity.ui.callback;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

/**
 * Handed in by the app to a module screen: asks for the permissions on the module's behalf and
 * calls onSuccess once they are granted.
 */
public interface PermissionRequester {
    void requestPermissions(BFYBaseActivity activity, String name, String desc, String[] permissions, PermissionCallback callback);

    interface PermissionCallback {
        void onSuccess();
    }
}
