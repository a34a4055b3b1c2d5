/*
 * Shows a tab of three round image tiles, each opening a feature screen. finishCreateView adds
 * status-bar padding and a scale-on-touch effect, and onViewClicked routes each click by view ID.
 * Each screen starts with an app identifier and a callback it uses to ask for permissions. The
 * callback runs PermissionUtil.requestPermission on the activity it receives and calls onSuccess
 * only when the result is granted. Otherwise it shows a toast pointing the user to the system
 * permission settings.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.getname.ui.GetNameActivity;
import com.raldator.network_accelerator.NetworkAcceleratorActivity;
import com.raldator.wifi_network_security.ui.WIFINetworkSecurityGuideActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.view.round.RoundImageView;

import lib.app.main.core.utils.PermissionUtil;
import lib.app.main.core.utils.ToastUtil;

@SuppressLint("NonConstantResourceId")
public class TabTwoFragment extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_app_name)
    public TextView tv_app_name;
    @BindView(R.id.riv_tab_one)
    public RoundImageView riv_tab_one;
    @BindView(R.id.riv_tab_two)
    public RoundImageView riv_tab_two;
    @BindView(R.id.riv_tab_three)
    public RoundImageView riv_tab_three;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_two;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);//设置状态栏高度
        addScaleTouch(riv_tab_one);
        addScaleTouch(riv_tab_two);
        addScaleTouch(riv_tab_three);
    }

    @OnClick({R.id.riv_tab_one, R.id.riv_tab_two, R.id.riv_tab_three})
    public void onViewClicked(View v) {
        // Ignores the click when isFastClick() reports true, so a quick double tap does not start
        // two screens.
        if (isFastClick()) return;
        switch (v.getId()) {
            case R.id.riv_tab_one:
                // A refusal here shows the location-permission toast, and the screen's onSuccess
                // is not called.
                WIFINetworkSecurityGuideActivity.startActivity(requireActivity(),
                        "YOUR_APP_ID", (curActivity, name, desc, permissionArray, permissionCallback) -> {
                    PermissionUtil.requestPermission(curActivity, name, 130, desc, permissionArray, result -> {
                        if (result) {
                            permissionCallback.onSuccess();
                        } else {
                            ToastUtil.show(requireContext(), "请到设置-应用-权限管理中开启定位权限");
                        }
                    });
                });
                break;
            case R.id.riv_tab_two:
                GetNameActivity.startActivity(requireContext(), "YOUR_APP_ID",
                        (curActivity, name, desc, permissionArray, permissionCallback) -> {
                    // Only this tile's refusal message names the camera permission. The other two
                    // tiles name the location permission.
                    PermissionUtil.requestPermission(curActivity, name, 1085, desc, permissionArray, result -> {
                        if (result) {
                            permissionCallback.onSuccess();
                        } else {
                            ToastUtil.show(requireContext(), "请到设置-应用-权限管理中开启相机权限");
                        }
                    });
                });
                break;
            case R.id.riv_tab_three:
                NetworkAcceleratorActivity.startActivity(requireActivity(),
                        "YOUR_APP_ID",
                        (curActivity, name, desc, permissionArray, permissionCallback) -> {
                    // A grant continues through permissionCallback.onSuccess(). A refusal shows
                    // the location toast instead, and onSuccess is not called.
                    PermissionUtil.requestPermission(curActivity, name, 1033, desc, permissionArray, result -> {
                        if (result) {
                            permissionCallback.onSuccess();
                        } else {
                            ToastUtil.show(requireContext(), "请到设置-应用-权限管理中开启定位权限");
                        }
                    });
                });
                break;
        }
    }
}
