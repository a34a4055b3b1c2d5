/*
 * Hosts four fragments in one container. All of them are added once at start, then shown or hidden
 * but never replaced, so each stays alive across tab switches. Child i of the bottom bar maps to
 * fragments[i], and the bar's children must be TextViews in that same order.
 */
package com.vr9.cv62.tvl;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;
import com.vr9.cv62.tvl.fragment.TabThreeFragment;
import com.vr9.cv62.tvl.fragment.TabTwoFragment;

/**
 * The four tabs, one shown at a time, switched by the bottom bar.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The order here defines the tab order and the index that showTab uses.
     */
    public final Fragment[] fragments = {new HomeFragment(), new TabTwoFragment(), new TabThreeFragment(), new SettingFragment()};
    public LinearLayout tabBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabBar = findViewById(R.id.ll_tab_bar);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Copied into an effectively final local so each lambda captures its own tab index.
            int index = i;
            transaction.add(R.id.fl_content, fragments[i]);
            tabBar.getChildAt(i).setOnClickListener(v -> showTab(index));
        }
        // commitNow adds the fragments synchronously, so the showTab(0) call below acts on
        // fragments that are already added.
        transaction.commitNow();
        showTab(0);
    }

    /**
     * Shows the chosen fragment, hides the other three, and colours the chosen label blue and the
     * rest gray.
     */
    public void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) transaction.show(fragments[i]);
            else transaction.hide(fragments[i]);
            ((TextView) tabBar.getChildAt(i)).setTextColor(i == index ? Color.parseColor("#0045A5") : Color.GRAY);
        }
        // commit is asynchronous, so visibility changes only after the main looper runs; tests
        // idle it before they check.
        transaction.commit();
    }
}
