/*
 * Robolectric tests for the Wi-Fi security module. Guide tests open
 * WIFINetworkSecurityGuideActivity through its launcher with a chosen PermissionRequester, then
 * check the refused notice, the one-time permission ask and the Wi-Fi-off toast. Scan tests give
 * the shadow WifiManager a list of scan results and a connected SSID, start
 * WIFINetworkSecurityActivity and idle the main looper for a second. The verdict text, flags and
 * icons are read only after the scan's pending work has finished.
 */
package com.raldator.wifi_network_security.ui;

import static com.vr9.cv62.tvl.Taps.nextStarted;
import static com.vr9.cv62.tvl.Taps.nextStartedClass;
import static com.vr9.cv62.tvl.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldator.wifi_network_security.ui.util.WIFINetworkSecurityWiFiManager;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.modules.wifisecurity.ui.callback.PermissionRequester;

@RunWith(RobolectricTestRunner.class)
public class WifiSecurityTest {
    /**
     * The application's WifiManager, whose shadow the scan tests fill with results and connection
     * info.
     */
    private final WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);

    @Before
    public void setUp() {
        // Clears the static instance so a manager from an earlier test cannot carry over.
        WIFINetworkSecurityWiFiManager.instance = null;
    }

    @Test
    public void guideShowsTheRefusedNoticeAndClosesFromItsButton() {
        // With no requester and no location permission granted, the guide opens in its refused
        // state.
        WIFINetworkSecurityGuideActivity guide = openGuide(null);
        assertEquals(View.VISIBLE, guide.guideView.errorLayout.getVisibility());
        assertEquals(View.VISIBLE, guide.guideView.closeImage.getVisibility());
        tap(guide.guideView.closeImage);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void firstDetailTapWithoutPermissionAsksOnceAndTheNextOpensTheScan() {
        int[] asked = {0};
        // This requester only counts calls and never invokes onSuccess, so no grant ever happens.
        WIFINetworkSecurityGuideActivity guide = openGuide((activity, name, desc, permissions, callback) -> asked[0]++);
        tap(guide.guideView.detailText);
        assertEquals(1, asked[0]);
        // The first tap records that the location question has been asked.
        assertTrue(PreferenceUtil.getBoolean("wifi_network_security_location_first", false));
        assertNull(nextStarted());
        // The second tap does not ask again and goes straight to the scan screen, even though
        // nothing was granted.
        tap(guide.guideView.detailText);
        assertEquals(1, asked[0]);
        assertEquals(WIFINetworkSecurityActivity.class.getName(), nextStartedClass());
    }

    @Test
    public void wifiOffGivesAToastInsteadOfTheScan() {
        // With location granted, only the Wi-Fi state stands between the tap and the scan.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        wifi.setWifiEnabled(false);
        tap(openGuide(null).guideView.detailText);
        assertNull(nextStarted());
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请连接WIFI！", message.getText().toString());
    }

    @Test
    @Config(shadows = FrameworkSignalLevels.class)
    public void strongestResultPerSsidDecidesAndASafeWpaNetworkIsSafe() {
        // home appears twice, open at -90 and WPA2 at -40, and the result must be safe, so the
        // WPA2 entry is the one judged. cafe is an open network that is not connected and must not
        // affect the verdict.
        WIFINetworkSecurityActivity scan = scan("home", result("home", "[ESS]", -90),
                result("home", "[WPA2-PSK-CCMP][ESS]", -40), result("cafe", "[ESS]", -50));
        assertEquals("当前网络安全", scan.resultText.getText().toString());
        assertTrue(scan.wifiSecureFlag && scan.networkFlag && !scan.proxyEnabled);
        // The spinner for the check is hidden once the result is shown.
        assertEquals(View.GONE, scan.secretRefreshImage.getVisibility());
        assertShows(scan.safeSecretImage, R.mipmap.wifi_network_security_safe);
    }

    @Test
    public void anOpenNetworkIsAtRisk() {
        WIFINetworkSecurityActivity scan = scan("cafe", result("cafe", "[ESS]", -50));
        assertEquals("当前网络存在风险", scan.resultText.getText().toString());
        assertFalse(scan.wifiSecureFlag);
        assertShows(scan.safeSecretImage, R.mipmap.wifi_network_security_risk);
        // An open network that is still found in the scan fails only the encryption check; the
        // fishing check passes.
        assertShows(scan.safeFishingImage, R.mipmap.wifi_network_security_safe);
    }

    @Test
    public void aProxyPutsTheMonitorAndSslChecksAtRisk() {
        // Setting these JVM properties is enough for the scan to report a proxy.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", "8080");
        try {
            WIFINetworkSecurityActivity scan = scan("home", result("home", "[WPA2-PSK-CCMP][ESS]", -40));
            assertTrue(scan.proxyEnabled);
            assertEquals("当前网络存在风险", scan.resultText.getText().toString());
            assertShows(scan.safeMonitorImage, R.mipmap.wifi_network_security_risk);
            assertShows(scan.safeSslImage, R.mipmap.wifi_network_security_risk);
            // Encryption is judged on its own, so the WPA2 check still passes while a proxy is
            // set.
            assertShows(scan.safeSecretImage, R.mipmap.wifi_network_security_safe);
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    @Test
    public void withoutAWifiServiceTheScanEndsAtRisk() {
        ShadowContextImpl context = Shadow.extract(RuntimeEnvironment.getApplication().getBaseContext());
        // With no Wi-Fi service registered, the scan must still finish and show the risk verdict.
        context.removeSystemService(Context.WIFI_SERVICE);
        WIFINetworkSecurityActivity scan = Robolectric.setupActivity(WIFINetworkSecurityActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("当前网络存在风险", scan.resultText.getText().toString());
    }

    private static WIFINetworkSecurityGuideActivity openGuide(PermissionRequester requester) {
        // The launcher records its intent on the MainActivity, and nextStarted reads it back to
        // build the guide.
        WIFINetworkSecurityGuideActivity.startActivity(Robolectric.setupActivity(MainActivity.class), "YOUR_APP_ID", requester);
        return Robolectric.buildActivity(WIFINetworkSecurityGuideActivity.class, nextStarted()).setup().get();
    }

    private WIFINetworkSecurityActivity scan(String connectedSsid, ScanResult... results) {
        shadowOf(wifi).setScanResults(Arrays.asList(results));
        // setSsid takes raw bytes; getSSID later returns the name in quotes, which the result step
        // strips.
        shadowOf(wifi).setConnectionInfo(new WifiInfo.Builder().setSsid(connectedSsid.getBytes()).build());
        WIFINetworkSecurityActivity scan = Robolectric.setupActivity(WIFINetworkSecurityActivity.class);
        // One second of main-looper time lets the scan reach its result before the caller reads
        // it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return scan;
    }

    /**
     * Builds a bare ScanResult by setting its public fields; all other fields keep their defaults.
     */
    private static ScanResult result(String ssid, String capabilities, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.capabilities = capabilities;
        result.level = level;
        return result;
    }

    /** The framework's own signal levels, where Robolectric's Wi-Fi shadow gives one level to all. */
    @Implements(WifiManager.class)
    public static class FrameworkSignalLevels extends ShadowWifiManager {
        @Implementation
        protected static int calculateSignalLevel(int rssi, int numLevels) {
            // Calls WifiManager's real static method instead of the shadow's version.
            return Shadow.directlyOn(WifiManager.class, "calculateSignalLevel",
                    ClassParameter.from(int.class, rssi), ClassParameter.from(int.class, numLevels));
        }
    }

    private static void assertShows(ImageView image, int resId) {
        assertEquals(View.VISIBLE, image.getVisibility());
        // getCreatedFromResId shows which image the drawable came from, so the safe and risk icons
        // can be told apart.
        assertEquals(resId, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
