/*
 * Connects TabThreeFragment to its layout. The constructor looks up the screen image, the date
 * text and five function tiles, and sends every tile click to the fragment's onViewClicked through
 * one debouncing listener. unbind removes the tile listeners and then nulls every field. It may
 * run only once per binding and must come before the fragment's views are dropped.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class TabThreeFragment_ViewBinding implements Unbinder {
  public TabThreeFragment target;

  @UiThread
  public TabThreeFragment_ViewBinding(final TabThreeFragment target, View source) {
    this.target = target;

    // One listener instance serves all five tiles. DebouncingOnClickListener ignores clicks that
    // come too close together, so a quick double tap reaches onViewClicked only once.
    DebouncingOnClickListener onViewClicked = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can tell the tiles apart.
        target.onViewClicked(p0);
      }
    };
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // The description names both the field and the method so a missing tile reports what depended
    // on it.
    target.cl_function_one = Utils.findRequiredViewAsType(source, R.id.cl_function_one, "field 'cl_function_one' and method 'onViewClicked'", ConstraintLayout.class);
    target.cl_function_two = Utils.findRequiredViewAsType(source, R.id.cl_function_two, "field 'cl_function_two' and method 'onViewClicked'", ConstraintLayout.class);
    target.cl_function_three = Utils.findRequiredViewAsType(source, R.id.cl_function_three, "field 'cl_function_three' and method 'onViewClicked'", ConstraintLayout.class);
    target.cl_function_four = Utils.findRequiredViewAsType(source, R.id.cl_function_four, "field 'cl_function_four' and method 'onViewClicked'", ConstraintLayout.class);
    target.cl_function_five = Utils.findRequiredViewAsType(source, R.id.cl_function_five, "field 'cl_function_five' and method 'onViewClicked'", ConstraintLayout.class);
    target.cl_function_one.setOnClickListener(onViewClicked);
    target.cl_function_two.setOnClickListener(onViewClicked);
    target.cl_function_three.setOnClickListener(onViewClicked);
    target.cl_function_four.setOnClickListener(onViewClicked);
    target.cl_function_five.setOnClickListener(onViewClicked);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before the fields are nulled, because the fields are needed to reach
    // the views. This also drops the listener's hold on the fragment.
    target.cl_function_one.setOnClickListener(null);
    target.cl_function_two.setOnClickListener(null);
    target.cl_function_three.setOnClickListener(null);
    target.cl_function_four.setOnClickListener(null);
    target.cl_function_five.setOnClickListener(null);
    // Nulling the fields stops the fragment from holding the old views after its view is
    // destroyed.
    target.iv_screen = null;
    target.tv_date = null;
    target.cl_function_one = null;
    target.cl_function_two = null;
    target.cl_function_three = null;
    target.cl_function_four = null;
    target.cl_function_five = null;
  }
}
