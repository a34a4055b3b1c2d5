/*
 * Application start-up that initialises the utility library and the preference store before any
 * screen runs.
 */
package com.vr9.cv62.tvl;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        PreferenceUtil.init(this);
    }
}
