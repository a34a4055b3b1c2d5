package lib.support.util.display;

import android.content.res.Resources;

/**
 * Stand-in for the display helper library.
 */
public class DensityUtil {
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
