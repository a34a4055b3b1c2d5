/*
 * Callback that receives the access points found by a WiFi scan.
 */
package app.wifi;

import android.net.wifi.ScanResult;

import java.util.List;

public interface ScanResultListener {
    /**
     * 获取扫描结果
     */
    void onScanResults(List<ScanResult> scanResults);
}
