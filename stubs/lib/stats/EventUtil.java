package lib.stats;

import android.content.Context;

/**
 * Stand-in for the maker's analytics library: events are not sent anywhere.
 */
public class EventUtil {
    public static void onEvent(Context context, String event) {
    }
}
