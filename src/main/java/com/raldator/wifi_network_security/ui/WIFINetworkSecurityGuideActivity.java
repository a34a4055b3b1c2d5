/*
 * Hosts WIFINetworkSecurityGuideView as a full screen. startActivity stores the
 * PermissionRequester in a static field before launching, and initBaseView passes that callback
 * and the "security" extra to the view through bindSecurity. The callback is therefore whatever
 * the most recent startActivity call stored.
 */
package com.raldator.wifi_network_security.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.modules.wifisecurity.ui.callback.PermissionRequester;

public class WIFINetworkSecurityGuideActivity extends BFYBaseActivity {
    public static PermissionRequester guideCallback = null;
    public WIFINetworkSecurityGuideView guideView;

    public static void startActivity(Context context, String security, PermissionRequester callback) {
        WIFINetworkSecurityGuideActivity.guideCallback = callback;
        Intent intent = new Intent(context, WIFINetworkSecurityGuideActivity.class);
        intent.putExtra("security", security);
        context.startActivity(intent);
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_wifi_network_security_guide;
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setBarForWhite();
        setSwipeBackEnable(false);
        guideView = findViewById(R.id.wifi_pig);
        guideView.bindSecurity(getIntent().getStringExtra("security"), guideCallback);
        // Makes the close button visible; the view's click handler on it finishes this activity.
        if (guideView.closeImage != null) guideView.closeImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void initAnylayerShow() {

    }
}
