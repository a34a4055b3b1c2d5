package lib.pager.banner.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for the banner library's transformer: side pages are shown a little smaller.
 */
public class BannerPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        float scale = 1f - 0.15f * Math.min(1f, Math.abs(position));
        page.setScaleY(scale);
    }
}
