/*
 * Static slot that carries one WifiManager from its setter to later readers.
 */
package app.modules.wifisecurity.ui;

import android.net.wifi.WifiManager;

/**
 * The system WifiManager, set by WIFINetworkSecurityWiFiManager and read by the scan screen.
 */
public class WifiManagerHolder {
    public static WifiManager wifiManager;
}
