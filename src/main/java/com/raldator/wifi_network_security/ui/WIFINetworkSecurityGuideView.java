/*
 * Guide panel that leads to the Wi-Fi security scan. A tap on the detail text passes a 500 ms
 * debounce first. If fine location is not granted and no request was recorded before, it records
 * the first request in PreferenceUtil and asks the static PermissionRequester for both location
 * permissions, with openScanner as the follow-up; otherwise it calls openScanner directly.
 * openScanner starts WIFINetworkSecurityActivity only when Wi-Fi is enabled and shows a toast
 * otherwise. bindSecurity sets the callback and toggles the error layout from the security check.
 */
package com.raldator.wifi_network_security.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.ToastUtils;

import app.readwords.ui.ViewUtils;
import app.modules.wifisecurity.ui.callback.PermissionRequester;

public class WIFINetworkSecurityGuideView extends ConstraintLayout {
    public Context context;
    public ImageView closeImage;
    public ImageView screenImage;
    public TextView detailText;
    public final static String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public ConstraintLayout errorLayout;
    public static PermissionRequester callback = null;

    /**
     * Casts context to Activity for the close handler and the status-bar fit, so this view must be
     * inflated with an Activity context.
     */
    public WIFINetworkSecurityGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(
                R.layout.item_wifi_network_security_guide,
                this);
        this.closeImage = findViewById(R.id.iv_close);
        this.screenImage = findViewById(R.id.iv_screen);
        this.detailText = findViewById(R.id.tv_to_see_detail);
        this.errorLayout = findViewById(R.id.csl_error);
        closeImage.setOnClickListener((v) -> {
            ((Activity) context).finish();
        });
        ViewUtils.fitStatusBarHeight((Activity) context, screenImage);

        detailText.setOnClickListener((v) -> onDetailClick(context, v));
    }

    public final void onDetailClick(Context context, View view) {
        // 500ms 内的重复点击忽略
        boolean fastClick;
        // Reads and updates ViewUtils.lastClickTime under the ViewUtils class lock. Math.abs also
        // treats a clock moved back by less than 500 ms as a repeat. For example, last 1000 and
        // now 1300 give 300 < 500, so the tap is dropped without updating the stored time.
        synchronized (ViewUtils.class) {
            long now = System.currentTimeMillis();
            if (Math.abs(now - ViewUtils.lastClickTime) < 500L) {
                fastClick = true;
            } else {
                ViewUtils.lastClickTime = now;
                fastClick = false;
            }
        }
        if (fastClick) return;
        // 位置权限申请
        if (ContextCompat.checkSelfPermission(context, locationPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
            // The flag is saved before the request, so only the first tap without permission asks,
            // and later taps go straight to openScanner. With a null callback that first tap does
            // nothing beyond saving the flag.
            if (!PreferenceUtil.getBoolean("wifi_network_security_location_first", false)) {
                PreferenceUtil.put("wifi_network_security_location_first", true);

                if (callback != null)
                    callback.requestPermissions(((BFYBaseActivity) context), "wifi_network_security_location", "定位权限:获取WIFI详细信息！", locationPermissions, this::openScanner);
            } else openScanner();
        } else openScanner();
    }

    public void bindSecurity(String security, PermissionRequester callback) {
        WIFINetworkSecurityGuideView.callback = callback;
        // Hides csl_error when SecurityVerify.securityPackageName returns true for this package
        // name and the given string, and shows it otherwise.
        this.errorLayout.setVisibility(SecurityVerify.securityPackageName(context.getPackageName(), security) ? GONE : VISIBLE);
    }

    public final void openScanner() {
        // Fetches WifiManager from the application context; isWifiEnabled reports whether the
        // Wi-Fi radio is on.
        WifiManager mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (mWifiManager.isWifiEnabled()) {
            context.startActivity(new Intent(context, WIFINetworkSecurityActivity.class));
        } else {
            ToastUtils.showShort("请连接WIFI！");
        }
    }
}
