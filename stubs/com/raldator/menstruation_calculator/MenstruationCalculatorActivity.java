package com.raldator.menstruation_calculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

/**
 * Stand-in for the maker's menstruation calculator module, which this repo lacks: a plain screen
 * with its title.
 */
public class MenstruationCalculatorActivity extends BFYBaseActivity {

    public static void startActivity(Activity activity, String security) {
        activity.startActivity(new Intent(activity, MenstruationCalculatorActivity.class));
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
        ((TextView) findViewById(android.R.id.text1)).setText("经期计算器");
    }

    @Override
    public void initAnylayerShow() {
    }
}
