package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for the pager2banner library: a ViewPager2 in a frame, with the members that the app
 * calls.
 */
public class Banner extends FrameLayout {
    public final ViewPager2 viewPager;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Page margins: the side pages show by pageMargin beside a page inset by tlWidth. */
    public void setPageMargin(int tlWidth, int pageMargin) {
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        recyclerView.setPadding(tlWidth + pageMargin, 0, tlWidth + pageMargin, 0);
        recyclerView.setClipToPadding(false);
    }

    public void setPageTransformer(ViewPager2.PageTransformer transformer) {
        viewPager.setPageTransformer(transformer);
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // The adapter is set on the pager as it is, so pages do not loop in this stub, unlike
        // pager2banner, which loops them endlessly.
        viewPager.setAdapter(adapter);
    }
}
