package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the discrete scroll view library: a horizontal RecyclerView that pages one item at
 * a time and tells its listeners of the page being left and the page being reached.
 */
public class DiscreteScrollView extends RecyclerView {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<ScrollListener> scrollListeners = new ArrayList<>();
    private ScaleTransformer itemTransformer;
    private int currentPosition;

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        itemTransformer = transformer;
    }

    public void addScrollListener(ScrollListener listener) {
        scrollListeners.add(listener);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        float center = getWidth() / 2f;
        for (int i = 0; itemTransformer != null && i < getChildCount(); i++) {
            View child = getChildAt(i);
            itemTransformer.transformItem(child, ((child.getLeft() + child.getRight()) / 2f - center) / child.getWidth());
        }
        int newPosition = currentPosition + Integer.signum(dx);
        if (dx == 0 || newPosition < 0 || newPosition >= getAdapter().getItemCount()) return;
        View current = getLayoutManager().findViewByPosition(currentPosition);
        float scrollPosition = current == null ? 0f : (center - (current.getLeft() + current.getRight()) / 2f) / current.getWidth();
        for (ScrollListener listener : scrollListeners) {
            listener.onScroll(scrollPosition, currentPosition, newPosition,
                    findViewHolderForAdapterPosition(currentPosition), findViewHolderForAdapterPosition(newPosition));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE) return;
        View snapView = snapHelper.findSnapView(getLayoutManager());
        if (snapView != null) currentPosition = getChildAdapterPosition(snapView);
    }

    public interface ScrollListener {
        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable ViewHolder currentHolder, @Nullable ViewHolder newCurrent);
    }
}
