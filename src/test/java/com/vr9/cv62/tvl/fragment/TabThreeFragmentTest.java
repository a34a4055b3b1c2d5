/*
 * Robolectric tests of the third tab: the date line and the detail screens its cards start. setUp
 * selects the tab by tapping the third child of the tab bar, then takes fragments[2]. Each detail
 * test builds the started activity from the recorded intent, so whatever the card put in that
 * intent reaches the screen.
 */
package com.vr9.cv62.tvl.fragment;

import static com.vr9.cv62.tvl.Taps.nextStarted;
import static com.vr9.cv62.tvl.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.vr9.cv62.tvl.EveryDayImageContentActivity;
import com.vr9.cv62.tvl.EveryDayLongActivity;
import com.vr9.cv62.tvl.MainActivity;
import com.vr9.cv62.tvl.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TabThreeFragmentTest {
    private TabThreeFragment reading;

    @Before
    public void setUp() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        tap(main.tabBar.getChildAt(2));
        reading = (TabThreeFragment) main.fragments[2];
    }

    @Test
    public void dateIsShownAfterADot() {
        // A middle dot must come directly before the year.month.day date.
        assertEquals("·" + new SimpleDateFormat("yyyy.MM.dd").format(new Date()), reading.tv_date.getText().toString());
    }

    @Test
    public void aCardOpensItsImageTitleAndText() {
        tap(reading.cl_function_four);
        // Robolectric does not launch started activities on its own, so the detail screen is built
        // here from the intent the card queued.
        Activity detail = Robolectric.buildActivity(EveryDayImageContentActivity.class, nextStarted()).setup().get();
        assertEquals("世界长河排名", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(detail.getString(R.string.tab_three_detail_info_item4), ((TextView) detail.findViewById(R.id.tv_text)).getText().toString());
        // getCreatedFromResId names the resource that the shadow drawable came from.
        assertEquals(R.mipmap.bg_detail_three_fragment_item4,
                shadowOf(((ImageView) detail.findViewById(R.id.iv_image)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void fifthCardOpensTheLongImageAtItsProportions() {
        tap(reading.cl_function_five);
        Activity detail = Robolectric.buildActivity(EveryDayLongActivity.class, nextStarted()).setup().get();
        ImageView longImage = detail.findViewById(R.id.iv_long);
        int width = detail.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, longImage.getWidth());
        // The height keeps the image's 1125 by 6576 ratio at full screen width. At 1080 pixels
        // wide, 1080 * 6576 / 1125 = 6312.96, and integer division makes it 6312.
        assertEquals(width * 6576 / 1125, longImage.getHeight());
    }
}
