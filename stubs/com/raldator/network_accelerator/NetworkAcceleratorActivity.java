package com.raldator.network_accelerator;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.modules.wifisecurity.ui.callback.PermissionRequester;

/**
 * Stand-in for the maker's network accelerator module, which this repo lacks: once open it asks
 * the app's requester for location and shows when the grant came.
 */
public class NetworkAcceleratorActivity extends BFYBaseActivity {
    public static PermissionRequester requester;

    public static void startActivity(Activity activity, String security, PermissionRequester requester) {
        NetworkAcceleratorActivity.requester = requester;
        activity.startActivity(new Intent(activity, NetworkAcceleratorActivity.class));
    }

    @Override
    public int getBaseLayout() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        TextView text = findViewById(android.R.id.text1);
        text.setText("网络加速");
        requester.requestPermissions(this, "network_accelerator_location", "定位权限:获取WIFI详细信息！",
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, () -> text.setText("已获得定位权限"));
    }

    @Override
    public void initAnylayerShow() {
    }
}
