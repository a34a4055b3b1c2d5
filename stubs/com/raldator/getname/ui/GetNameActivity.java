package com.raldator.getname.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.modules.wifisecurity.ui.callback.PermissionRequester;

/**
 * Stand-in for the maker's naming module, which this repo lacks: once open it asks the app's
 * requester for the camera and shows when the grant came.
 */
public class GetNameActivity extends BFYBaseActivity {
    public static PermissionRequester requester;

    public static void startActivity(Context context, String security, PermissionRequester requester) {
        GetNameActivity.requester = requester;
        context.startActivity(new Intent(context, GetNameActivity.class));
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
        text.setText("起名");
        requester.requestPermissions(this, "get_name_camera", "相机权限:拍照识字！",
                new String[]{Manifest.permission.CAMERA}, () -> text.setText("已获得相机权限"));
    }

    @Override
    public void initAnylayerShow() {
    }
}
