/*
 * Base for the app's fragments. A subclass names its layout, the view is inflated and
 * ButterKnife-bound in onCreateView, and subclass setup runs in finishCreateView once the view
 * exists. The bindings are released in onDestroyView, and the small helpers forward to ViewHelper.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.view.ViewHelper;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getLayoutId(), binds it, then hands over to finishCreateView.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onCreateView and used once in onDestroyView, so the two must stay paired.
     */
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void finishCreateView(Bundle savedInstanceState);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding, so subclasses can use their bound view fields here.
        finishCreateView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so a destroyed view is not held. A second unbind on the
        // same binding throws.
        unbinder.unbind();
    }

    public void setStatusHeight(View view) {
        ViewHelper.fitStatusBarHeight(requireActivity(), view);
    }

    public void addScaleTouch(View view) {
        ViewHelper.addTouchScaleEffect(view);
    }

    public boolean isFastClick() {
        return ViewHelper.isFastClick();
    }
}
