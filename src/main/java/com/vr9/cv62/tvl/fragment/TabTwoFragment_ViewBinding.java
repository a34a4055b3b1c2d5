/*
 * Connects TabTwoFragment to its layout. The constructor binds the screen image, the app name text
 * and three rounded tab images, and routes clicks on the three tabs to onViewClicked through one
 * shared debouncing listener. unbind reverses this by detaching listeners first and then nulling
 * fields, and it throws if called twice.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.view.round.RoundImageView;

public class TabTwoFragment_ViewBinding implements Unbinder {
  public TabTwoFragment target;

  @UiThread
  public TabTwoFragment_ViewBinding(final TabTwoFragment target, View source) {
    this.target = target;

    // A single listener shared by the three tabs, so rapid taps on different tabs are debounced
    // together.
    DebouncingOnClickListener onViewClicked = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.tv_app_name = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tv_app_name'", TextView.class);
    // The view must be a RoundImageView; another type in the layout fails here with this
    // description.
    target.riv_tab_one = Utils.findRequiredViewAsType(source, R.id.riv_tab_one, "field 'riv_tab_one' and method 'onViewClicked'", RoundImageView.class);
    target.riv_tab_two = Utils.findRequiredViewAsType(source, R.id.riv_tab_two, "field 'riv_tab_two' and method 'onViewClicked'", RoundImageView.class);
    target.riv_tab_three = Utils.findRequiredViewAsType(source, R.id.riv_tab_three, "field 'riv_tab_three' and method 'onViewClicked'", RoundImageView.class);
    target.riv_tab_one.setOnClickListener(onViewClicked);
    target.riv_tab_two.setOnClickListener(onViewClicked);
    target.riv_tab_three.setOnClickListener(onViewClicked);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field values are still needed to reach the views, so the listeners are detached before
    // the fields are cleared.
    target.riv_tab_one.setOnClickListener(null);
    target.riv_tab_two.setOnClickListener(null);
    target.riv_tab_three.setOnClickListener(null);
    target.iv_screen = null;
    target.tv_app_name = null;
    target.riv_tab_one = null;
    target.riv_tab_two = null;
    target.riv_tab_three = null;
  }
}
