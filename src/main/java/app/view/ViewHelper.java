/*
 * Static view helpers for notch-aware status bar spacing, dp to pixel conversion, click throttling
 * and a press-scale effect. The throttle keeps its own static timestamp, separate from the one in
 * ViewUtils, so taps checked here do not affect callers of that class, and the reverse holds too.
 */
package app.view;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import lib.notch.core.NotchHelper;

/**
 * 这里放自己想通用的View方法.
 */
public class ViewHelper {

    /**
     * 设置View距离状态栏合适的高度.
     */
    public static void fitStatusBarHeight(Activity activity, final View view) {
        NotchHelper.getInstance().enableNotchDisplay(activity);
        // The callback runs once notch info is known, so the height may be applied after this
        // method returns. The view must already have layout params for the assignment to work.
        NotchHelper.getInstance().requestNotchInfo(activity, info -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (info.hasNotch && info.notchRects.size() > 0) {
                // 有刘海时,高度取刘海区域的底部
                Rect rect = info.notchRects.get(0);
                params.height = rect.bottom;
            } else {
                // 这里高度是写死的20dp
                float density = Resources.getSystem().getDisplayMetrics().density;
                // Uses the system display density, not a passed Resources. For example, density 3
                // gives (int)60.5, which is 60 px.
                params.height = (int) (density * 20 + 0.5f);
            }
            view.setLayoutParams(params);
        });
    }

    /**
     * dp转像素.
     */
    public static int dpToPx(Resources res, int dpValue) {
        // applyDimension returns a float that the cast truncates, e.g. 15 dp at density 2.625 is
        // 39.375, giving 39.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, res.getDisplayMetrics());
    }

    /**
     * Starts at 0, so the first check passes. The synchronized methods keep the read and the
     * update of this value together across threads.
     */
    public static long lastClickTime;

    /**
     * 是否快速点击500，如果是，返回true
     */
    public static synchronized boolean isFastClick() {
        return isFastClickWithin(500);
    }

    /**
     * 是否快速点击ms，如果是，返回true
     */
    public static synchronized boolean isFastClickWithin(int ms) {
        long currentTime = System.currentTimeMillis();
        long timeSpace = currentTime - lastClickTime;
        // A gap equal to ms counts as slow: with ms 500, a gap of exactly 500 returns false and
        // restarts the window.
        if (timeSpace < ms) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    /**
     * 增加点击时缩放效果
     */
    public static void addTouchScaleEffect(View v) {
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Shrinks on press and restores on release. The restore posted for 500 ms
                        // later covers gestures that end without ACTION_UP.
                        v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(50).start();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (v != null) {
                                    v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                                }
                            }
                        }, 500);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                        break;
                }

                // Not consuming the event lets the view's click listener still fire.
                return false;
            }
        });
    }
}
