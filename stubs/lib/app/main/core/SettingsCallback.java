package lib.app.main.core;

/**
 * Stand-in for the maker's core library callback that the settings module calls back into; the
 * settings stand-in calls none of it.
 */
public class SettingsCallback {
    public static final SettingsCallback INSTANCE = new SettingsCallback();
}
