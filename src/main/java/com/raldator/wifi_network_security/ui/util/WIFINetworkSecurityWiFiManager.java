/*
 * Constructing it looks up the system Wi-Fi service and publishes it through WifiManagerHolder.
 * Tests clear the static instance before each run.
 */
package com.raldator.wifi_network_security.ui.util;

import android.content.Context;
import android.net.wifi.WifiManager;

import app.modules.wifisecurity.ui.WifiManagerHolder;

public class WIFINetworkSecurityWiFiManager {
    public static WIFINetworkSecurityWiFiManager instance;

    public WIFINetworkSecurityWiFiManager(Context context) {
        WifiManagerHolder.wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }
}
