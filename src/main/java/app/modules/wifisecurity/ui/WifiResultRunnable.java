/*
 * Final step of the Wi-Fi scan. It stops the scanning animations, works out three verdicts, stores
 * each through the activity's static setters and shows six per-check results plus a summary line.
 * Encryption of the connected network decides the secret check, and a proxy decides the monitor
 * and SSL checks. Finding the connected network among the scan results decides the fishing, DNS
 * and ARP checks. It touches views, so it must run on the main thread.
 */
package app.modules.wifisecurity.ui;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldator.wifi_network_security.ui.R;
import com.raldator.wifi_network_security.ui.WIFINetworkSecurityActivity;

import java.util.ArrayList;

/**
 * Ends the scan: stops the animations and shows each check's result and the overall result.
 */
public class WifiResultRunnable implements Runnable {
    public final WIFINetworkSecurityActivity activity;
    public final ArrayList<ScanResult> scanResults;
    public final WifiInfo info;

    public WifiResultRunnable(WIFINetworkSecurityActivity activity, ArrayList<ScanResult> scanResults, WifiInfo info) {
        this.activity = activity;
        this.scanResults = scanResults;
        this.info = info;
    }

    @Override
    public void run() {
        if (activity.scannerLayout != null) activity.scannerLayout.clearAnimation();
        // All six refresh images must be non-null, since only the scanner layout is null-checked.
        for (ImageView refreshImage : new ImageView[]{activity.secretRefreshImage, activity.monitorRefreshImage,
                activity.fishingRefreshImage, activity.dnsRefreshImage, activity.arpRefreshImage, activity.sslRefreshImage}) {
            refreshImage.clearAnimation();
            refreshImage.setVisibility(View.GONE);
        }
        // The connected network is the scanned one whose SSID the connection info names, quoted or not.
        ScanResult connected = null;
        for (ScanResult result : scanResults) {
            // getSSID gives "home" with its quotes for a text SSID, so stripping them lets it
            // equal a scan entry whose SSID is home. When several entries match, the last one in
            // the list wins.
            if (info != null && info.getSSID().replace("\"", "").equals(result.SSID)) connected = result;
        }
        // Any of WEP, WPA, SAE or EAP in the capabilities counts as encrypted:
        // [WPA2-PSK-CCMP][ESS] passes, while [ESS] alone fails.
        boolean secure = WIFINetworkSecurityActivity.setWifiSecureFlag(activity, connected != null
                && connected.capabilities.matches(".*(WEP|WPA|SAE|EAP).*"));
        boolean proxy = WIFINetworkSecurityActivity.setProxyEnabled(activity, WIFINetworkSecurityActivity.hasProxy(activity, activity));
        boolean network = WIFINetworkSecurityActivity.setNetworkFlag(activity, connected != null);

        showResult(activity.safeSecretImage, activity.safeSecretText, secure);
        showResult(activity.safeMonitorImage, activity.safeMonitorText, !proxy);
        showResult(activity.safeSslImage, activity.safeSslText, !proxy);
        showResult(activity.safeFishingImage, activity.safeFishingText, network);
        showResult(activity.safeDnsImage, activity.safeDnsText, network);
        showResult(activity.safeArpImage, activity.safeArpText, network);
        // The summary reads safe only when all three verdicts are safe; one failing check turns it
        // to the risk text.
        activity.resultText.setText(secure && !proxy && network ? "当前网络安全" : "当前网络存在风险");
    }

    private static void showResult(ImageView image, TextView text, boolean safe) {
        image.setImageResource(safe ? R.mipmap.wifi_network_security_safe : R.mipmap.wifi_network_security_risk);
        image.setVisibility(View.VISIBLE);
        text.setText(safe ? "安全" : "有风险");
        text.setVisibility(View.VISIBLE);
    }
}
