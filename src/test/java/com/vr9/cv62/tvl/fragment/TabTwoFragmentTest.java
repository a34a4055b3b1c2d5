/*
 * Robolectric tests of the second tab's tools: which screen each tool starts, and how the
 * permission request that screen raises is answered. setUp selects the tab by tapping the second
 * child of the tab bar. Each tool screen is built from the intent the tab queued. answer() then
 * reads the last request the shadow activity recorded, checks its code and sends back one result
 * through onRequestPermissionsResult.
 */
package com.vr9.cv62.tvl.fragment;

import static com.vr9.cv62.tvl.Taps.nextStarted;
import static com.vr9.cv62.tvl.Taps.nextStartedClass;
import static com.vr9.cv62.tvl.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.raldator.getname.ui.GetNameActivity;
import com.raldator.network_accelerator.NetworkAcceleratorActivity;
import com.raldator.wifi_network_security.ui.WIFINetworkSecurityGuideActivity;
import com.vr9.cv62.tvl.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TabTwoFragmentTest {
    private TabTwoFragment tools;

    @Before
    public void setUp() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        tap(main.tabBar.getChildAt(1));
        tools = (TabTwoFragment) main.fragments[1];
    }

    @Test
    public void wifiToolOpensTheGuideWithTheRequester() {
        tap(tools.riv_tab_one);
        assertEquals(WIFINetworkSecurityGuideActivity.class.getName(), nextStartedClass());
        // The guide's static callback must already be set when the guide starts.
        assertNotNull(WIFINetworkSecurityGuideActivity.guideCallback);
    }

    @Test
    public void nameToolAsksForTheCameraWithCode1085AndADenialNamesIt() {
        tap(tools.riv_tab_two);
        // The name screen asks for the camera during setup, so the request has been recorded by
        // the time answer() reads it.
        Activity getName = Robolectric.buildActivity(GetNameActivity.class, nextStarted()).setup().get();
        answer(getName, 1085, PackageManager.PERMISSION_DENIED);
        // A denial must show the toast that points to the camera setting.
        assertEquals("请到设置-应用-权限管理中开启相机权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void acceleratorToolAsksWithCode1033AndAGrantCallsOnSuccess() {
        tap(tools.riv_tab_three);
        Activity accelerator = Robolectric.buildActivity(NetworkAcceleratorActivity.class, nextStarted()).setup().get();
        answer(accelerator, 1033, PackageManager.PERMISSION_GRANTED);
        // text1 shows this text only after the grant callback has run.
        assertEquals("已获得定位权限", ((TextView) accelerator.findViewById(android.R.id.text1)).getText().toString());
    }

    private static void answer(Activity activity, int requestCode, int answer) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(requestCode, request.requestCode);
        // One result is enough, because each of these screens asks for a single permission.
        activity.onRequestPermissionsResult(requestCode, request.requestedPermissions, new int[]{answer});
    }
}
