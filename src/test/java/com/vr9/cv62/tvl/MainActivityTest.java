/*
 * Checks tab switching and the settings tab. The app starts on home with only fragment 0 visible,
 * and clicking tabs 3 down to 0 must leave just the clicked fragment visible. The settings
 * fragment's bound SettingsView must show the app name and a non-null icon.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.raldator.settings.ui.SettingsView;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHomeAndEachTabShowsItsFragment() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.fragments[0] instanceof HomeFragment);
        assertVisibleOnly(activity, 0);
        // Walks from the last tab back to the first, so every click changes the visible fragment,
        // including the return to 0.
        for (int i = 3; i >= 0; i--) {
            activity.tabBar.getChildAt(i).performClick();
            // showTab commits asynchronously, so idling the main looper applies the transaction
            // before visibility is read.
            ShadowLooper.idleMainLooper();
            assertVisibleOnly(activity, i);
        }
    }

    @Test
    public void settingsTabShowsIconAndAppName() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.tabBar.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        SettingsView settingsView = ((SettingFragment) activity.fragments[3]).settingView;
        // settingView is filled by the fragment's binding, so this also checks that the settings
        // layout was bound.
        assertEquals("认字解字", settingsView.nameText.getText().toString());
        assertTrue(settingsView.iconImage.getDrawable() != null);
    }

    private static void assertVisibleOnly(MainActivity activity, int index) {
        for (int i = 0; i < activity.fragments.length; i++) {
            assertEquals(i == index, activity.fragments[i].isVisible());
        }
    }
}
