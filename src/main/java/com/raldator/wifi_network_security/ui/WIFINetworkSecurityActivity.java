/*
 * Runs the Wi-Fi safety check screen: six check rows (secret, monitor, fishing, DNS, ARP, SSL),
 * each with a spinning refresh icon, plus a scanner bar sweeping up and down. initBaseView binds
 * every view, obtains the shared WIFINetworkSecurityWiFiManager and starts the animations. It then
 * reads the connection info and scan results from WifiManagerHolder.wifiManager, keeps the
 * strongest entry per SSID, and posts a WifiResultRunnable with those results one second later.
 * The view fields are public, and the static setters write wifiSecureFlag, networkFlag and
 * proxyEnabled on a given activity.
 */
package com.raldator.wifi_network_security.ui;

import android.content.Context;
import android.net.Proxy;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.wifi_network_security.ui.util.WIFINetworkSecurityWiFiManager;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.readwords.ui.ViewUtils;
import app.modules.wifisecurity.ui.WifiManagerHolder;
import app.modules.wifisecurity.ui.WifiResultRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WIFINetworkSecurityActivity extends BFYBaseActivity {
    public ImageView backImage;
    public TextView backText;
    public ConstraintLayout scannerCardLayout;
    public RelativeLayout scannerLayout;
    public TextView resultText;

    public LinearLayout safeFishingLayout;
    public LinearLayout safeMonitorLayout;
    public LinearLayout secretItemLayout;
    public LinearLayout dnsItemLayout;
    public LinearLayout safeArpLayout;
    public LinearLayout safeSslLayout;

    public ImageView safeSecretImage;
    public ImageView safeMonitorImage;
    public ImageView safeFishingImage;
    public ImageView safeDnsImage;
    public ImageView safeArpImage;
    public ImageView safeSslImage;

    public ImageView secretRefreshImage;
    public ImageView monitorRefreshImage;
    public ImageView fishingRefreshImage;
    public ImageView dnsRefreshImage;
    public ImageView arpRefreshImage;
    public ImageView sslRefreshImage;

    public TextView safeSecretText;
    public TextView safeMonitorText;
    public TextView safeFishingText;
    public TextView safeDnsText;
    public TextView safeArpText;
    public TextView safeSslText;

    public Animation scanAnimation;

    /**
     * Check flags start at secure, network present and no proxy until the setters below change
     * them.
     */
    public boolean wifiSecureFlag = true;
    public boolean networkFlag = true;
    public boolean proxyEnabled = false;
    public static final int DEFAULT_STATE = 0;
    public WIFINetworkSecurityWiFiManager wifiManager;


    @Override
    public int getBaseLayout() {
        return R.layout.activity_wifi_network_security;
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        ViewUtils.fitStatusBarHeight(this, findViewById(R.id.iv_screen));
        setSwipeBackEnable(false);

        scannerLayout = findViewById(R.id.rtl_scanner);
        scannerCardLayout = findViewById(R.id.csl_scanner);
        backImage = findViewById(R.id.iv_back);
        backText = findViewById(R.id.tv_back);
        resultText = findViewById(R.id.tv_result);

        safeFishingLayout = findViewById(R.id.ll_safe_fishing);
        safeMonitorLayout = findViewById(R.id.ll_safe_monitor);
        secretItemLayout = findViewById(R.id.ll_secret_item);
        safeSslLayout = findViewById(R.id.ll_safe_ssl);
        safeArpLayout = findViewById(R.id.ll_safe_arp);
        dnsItemLayout = findViewById(R.id.ll_dns_item);

        secretRefreshImage = findViewById(R.id.iv_secret_refresh);
        monitorRefreshImage = findViewById(R.id.iv_monitor_refresh);
        fishingRefreshImage = findViewById(R.id.iv_fishing_refresh);
        dnsRefreshImage = findViewById(R.id.iv_dns_refresh);
        arpRefreshImage = findViewById(R.id.iv_arp_refresh);
        sslRefreshImage = findViewById(R.id.iv_ssl_refresh);

        safeSecretImage = findViewById(R.id.iv_safe_secret);
        safeMonitorImage = findViewById(R.id.iv_safe_monitor);
        safeFishingImage = findViewById(R.id.iv_safe_fishing);
        safeDnsImage = findViewById(R.id.iv_safe_dns);
        safeArpImage = findViewById(R.id.iv_safe_arp);
        safeSslImage = findViewById(R.id.iv_safe_ssl);

        safeSecretText = findViewById(R.id.tv_safe_secret);
        safeMonitorText = findViewById(R.id.tv_safe_monitor);
        safeFishingText = findViewById(R.id.tv_safe_fishing);
        safeSslText = findViewById(R.id.tv_safe_ssl);
        safeArpText = findViewById(R.id.tv_safe_arp);
        safeDnsText = findViewById(R.id.tv_safe_dns);

        // wifiManager初始化
        // Lazily creates the shared manager with double-checked locking. The application context
        // keeps the singleton from holding on to this activity.
        if (WIFINetworkSecurityWiFiManager.instance == null) {
            synchronized (WIFINetworkSecurityWiFiManager.class) {
                if (WIFINetworkSecurityWiFiManager.instance == null) {
                    WIFINetworkSecurityWiFiManager.instance = new WIFINetworkSecurityWiFiManager(getApplicationContext());
                }
            }
        }
        wifiManager = WIFINetworkSecurityWiFiManager.instance;

        // Each refresh icon gets its own Animation instance from startRotation.
        startRotation(secretRefreshImage);
        startRotation(monitorRefreshImage);
        startRotation(fishingRefreshImage);
        startRotation(dnsRefreshImage);
        startRotation(arpRefreshImage);
        startRotation(sslRefreshImage);

        // Moves the scanner layout down by 80% of its parent's height and back. REVERSE mode plays
        // every other pass backwards, and INFINITE repeats forever, so at 1500 ms per pass a full
        // down-and-back sweep takes 3 s.
        scanAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.8f);
        scanAnimation.setRepeatMode(Animation.REVERSE);
        scanAnimation.setRepeatCount(Animation.INFINITE);
        scanAnimation.setInterpolator(new LinearInterpolator());
        scanAnimation.setDuration(1500);

        // The sweep starts only when rtl_scanner was found in the layout.
        if (scannerLayout != null) scannerLayout.startAnimation(scanAnimation);

        WifiManager systemWifiManager = WifiManagerHolder.wifiManager;
        // info stays null and results empty when the holder has no WifiManager.
        WifiInfo info = systemWifiManager != null ? systemWifiManager.getConnectionInfo() : null;
        List<ScanResult> results = systemWifiManager != null ? systemWifiManager.getScanResults() : new ArrayList<>();
        HashMap<String, ScanResult> maps = new HashMap<>();
        // Deduplicates results by SSID and skips entries with an empty SSID. For duplicates, the
        // entry with the higher level on the 0 to 99 scale from calculateSignalLevel wins, and a
        // tie keeps the first one seen. For example, two access points both named Home at -70 dBm
        // and -50 dBm collapse to the -50 dBm entry.
        for (ScanResult result : results) {
            String key = result.SSID;
            if (TextUtils.isEmpty(key)) continue;

            ScanResult item = maps.get(key);

            if (item == null) {
                maps.put(key, result);
            } else if (WifiManager.calculateSignalLevel(item.level, 100) < WifiManager.calculateSignalLevel(result.level, 100)) {
                maps.put(key, result);
            }
        }
        // HashMap iteration order is unspecified, so scanResults carries no particular order.
        ArrayList<ScanResult> scanResults = new ArrayList<>();
        for (Map.Entry<String, ScanResult> item : maps.entrySet()) {
            scanResults.add(item.getValue());
        }
        // new Handler() binds to the current thread's looper, the main thread during initBaseView,
        // and the runnable runs there after 1000 ms.
        new Handler().postDelayed(new WifiResultRunnable(this, scanResults, info), 1000);

        backImage.setOnClickListener(this::onCloseClick);
        backText.setOnClickListener(this::onBackClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initAnylayerShow() {

    }

    /**
     * Loads a fresh animation from R.anim.wifi_network_security_checking_rotate and forces linear
     * interpolation so the spin speed stays constant.
     */
    public final void startRotation(ImageView refreshImage) {
        Animation rotateFadeIn = AnimationUtils.loadAnimation(this, R.anim.wifi_network_security_checking_rotate);
        rotateFadeIn.setInterpolator(new LinearInterpolator());
        refreshImage.startAnimation(rotateFadeIn);
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Returns true only when the proxy host is non-empty and the port is not -1. On API 14 and
     * above it reads the http.proxyHost and http.proxyPort system properties and treats a missing
     * port as -1; a port string that is not a number makes Integer.parseInt throw
     * NumberFormatException. Older versions ask android.net.Proxy with ctx.
     */
    public static boolean hasProxy(WIFINetworkSecurityActivity context, Context ctx) {
        String host;
        int port;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            host = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            port = Integer.parseInt(portStr == null ? "-1" : portStr);
        } else {
            host = Proxy.getHost(ctx);
            port = Proxy.getPort(ctx);
        }
        return !TextUtils.isEmpty(host) && port != -1;
    }

    /**
     * These static setters write the flag on the given activity and return the same value.
     */
    public static boolean setProxyEnabled(WIFINetworkSecurityActivity activity, boolean enabled) {
        activity.proxyEnabled = enabled;
        return enabled;
    }

    public static boolean setWifiSecureFlag(WIFINetworkSecurityActivity activity, boolean flag) {
        activity.wifiSecureFlag = flag;
        return flag;
    }

    public static boolean setNetworkFlag(WIFINetworkSecurityActivity activity, boolean flag) {
        activity.networkFlag = flag;
        return flag;
    }
}
