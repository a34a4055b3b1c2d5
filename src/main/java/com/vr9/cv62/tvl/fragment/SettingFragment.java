/*
 * Shows the settings tab by inflating fragment_setting and initializing its SettingsView once the
 * view exists.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import com.raldator.settings.ui.SettingsView;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import lib.app.main.core.SettingsCallback;

@SuppressLint("NonConstantResourceId")
public class SettingFragment extends BaseFragment {

    @BindView(R.id.settingView)
    public SettingsView settingView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        // Passes the app identifier, the round launcher icon, a color resource, the display name
        // 认字解字 and the shared SettingsCallback instance to the settings view.
        settingView.init("YOUR_APP_ID", R.mipmap.ic_launcher_round,
                R.color.color_ffffff_0, "认字解字", SettingsCallback.INSTANCE);
    }
}
