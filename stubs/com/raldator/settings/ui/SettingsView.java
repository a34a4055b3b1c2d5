package com.raldator.settings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.app.main.core.SettingsCallback;

/**
 * Stand-in for the maker's settings module, which this repo lacks: shows the app's icon and name.
 */
public class SettingsView extends LinearLayout {
    public ImageView iconImage;
    public TextView nameText;

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        iconImage = new ImageView(context);
        nameText = new TextView(context);
        nameText.setGravity(Gravity.CENTER);
        addView(iconImage);
        addView(nameText);
    }

    public void init(String appId, int iconRes, int colorRes, String appName, SettingsCallback callback) {
        setBackgroundResource(colorRes);
        iconImage.setImageResource(iconRes);
        nameText.setText(appName);
    }
}
