package lib.notch.core;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the notch library: reads the window's display cutout.
 */
public class NotchHelper {
    private static final NotchHelper INSTANCE = new NotchHelper();

    public static NotchHelper getInstance() {
        return INSTANCE;
    }

    public void enableNotchDisplay(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity.getWindow().getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }

    public void requestNotchInfo(Activity activity, NotchListener listener) {
        View decor = activity.getWindow().getDecorView();
        decor.post(() -> {
            NotchInfo info = new NotchInfo();
            DisplayCutout cutout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && decor.getRootWindowInsets() != null
                    ? decor.getRootWindowInsets().getDisplayCutout() : null;
            if (cutout != null) {
                info.notchRects.addAll(cutout.getBoundingRects());
                info.hasNotch = !info.notchRects.isEmpty();
            }
            listener.onNotchInfo(info);
        });
    }

    public interface NotchListener {
        void onNotchInfo(NotchInfo info);
    }

    public static class NotchInfo {
        public boolean hasNotch;
        public List<Rect> notchRects = new ArrayList<>();
    }
}
