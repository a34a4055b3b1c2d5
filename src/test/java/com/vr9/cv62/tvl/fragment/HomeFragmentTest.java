/*
 * Robolectric tests of the first tab of MainActivity: the date strip, the banner's indicator
 * points, the screen each banner page starts, and the location request of the Wi-Fi guide. Each
 * test gets a fresh MainActivity from setUp and reaches banner pages through page(), which moves
 * the pager and returns the laid-out page view. Started screens are read through Taps, and
 * Robolectric resets the application between tests, so nextStarted only sees what the current test
 * started.
 */
package com.vr9.cv62.tvl.fragment;

import static com.vr9.cv62.tvl.Taps.nextStarted;
import static com.vr9.cv62.tvl.Taps.nextStartedClass;
import static com.vr9.cv62.tvl.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldator.menstruation_calculator.MenstruationCalculatorActivity;
import com.raldator.read_words.ui.ReadWordsActivity;
import com.raldator.wifi_network_security.ui.WIFINetworkSecurityActivity;
import com.raldator.wifi_network_security.ui.WIFINetworkSecurityGuideActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.MainActivity;
import com.vr9.cv62.tvl.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private HomeFragment home;

    @Before
    public void setUp() {
        // The cast assumes the home tab is the first entry of MainActivity's fragments array.
        home = (HomeFragment) Robolectric.setupActivity(MainActivity.class).fragments[0];
        // Lets posted layout and fragment work finish before any test reads a view.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void dateStripShowsTodayAndTheWeekAroundIt() {
        // The date is shown as year.month.day, with the month and day zero-padded.
        assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(new Date()), home.tv_date.getText().toString());
        Calendar calendar = Calendar.getInstance();
        // The strip starts four days back. If today is the 10th, tv_day1 to tv_day7 must read 6 to
        // 12, with today on tv_day5.
        calendar.add(Calendar.DAY_OF_MONTH, -4);
        for (TextView day : new TextView[]{home.tv_day1, home.tv_day2, home.tv_day3, home.tv_day4, home.tv_day5, home.tv_day6, home.tv_day7}) {
            // The day is compared without zero-padding. Calendar.add rolls across month ends, so
            // on the 2nd the strip opens with the last days of the previous month.
            assertEquals(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), day.getText().toString());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    @Test
    public void pageChangeMovesTheSelectedPoint() {
        page(2);
        ImageView[] points = {home.iv_point1, home.iv_point2, home.iv_point3};
        for (int i = 0; i < points.length; i++) {
            // Only the point for the selected page, index 2, is drawn from bg_black_12; the other
            // two keep the unchecked mipmap. getCreatedFromResId gives the resource id that the
            // shadow drawable was loaded from.
            assertEquals(i == 2 ? R.drawable.bg_black_12 : R.mipmap.fragment_a15_poster_unchecked,
                    shadowOf(points[i].getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void eachPageOpensItsScreenAndAFastSecondTapIsDropped() {
        tap(page(0));
        assertEquals(ReadWordsActivity.class.getName(), nextStartedClass());
        tap(page(1));
        assertEquals(MenstruationCalculatorActivity.class.getName(), nextStartedClass());
        tap(page(2));
        // This second click skips tap(), so the click times are not reset and it falls inside the
        // fast-tap window. Only one guide start is queued, so the assertNull below holds.
        page(2).performClick();
        assertEquals(WIFINetworkSecurityGuideActivity.class.getName(), nextStartedClass());
        assertNull(nextStarted());
    }

    @Test
    public void wifiGuideAsksWithCode130AndGoesOnOnlyOnAGrant() {
        tap(page(2));
        Intent guideIntent = nextStarted();
        // A denial must show the toast that points to the location setting, and must start no
        // screen.
        answerGuidePermission(guideIntent, PackageManager.PERMISSION_DENIED);
        assertEquals("请到设置-应用-权限管理中开启定位权限", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // The second round builds a new guide, because answerGuidePermission creates one on every
        // call, and it runs with this preference set to false.
        PreferenceUtil.put("wifi_network_security_location_first", false);
        answerGuidePermission(guideIntent, PackageManager.PERMISSION_GRANTED);
        assertEquals(WIFINetworkSecurityActivity.class.getName(), nextStartedClass());
    }

    /**
     * Builds the guide from the intent that the home page started, taps its detail text to raise
     * the request, and checks that code 130 was recorded. It then answers with two equal results,
     * so both entries are either a grant or a denial.
     */
    private static void answerGuidePermission(Intent guideIntent, int answer) {
        WIFINetworkSecurityGuideActivity guide = Robolectric.buildActivity(WIFINetworkSecurityGuideActivity.class, guideIntent).setup().get();
        tap(guide.guideView.detailText);
        ShadowActivity.PermissionsRequest request = shadowOf(guide).getLastRequestedPermission();
        assertEquals(130, request.requestCode);
        // Robolectric shows no system dialog, so the result is delivered by calling the callback
        // directly with the permissions that were recorded.
        guide.onRequestPermissionsResult(130, request.requestedPermissions, new int[]{answer, answer});
    }

    private View page(int index) {
        // Passing false skips the smooth scroll, so the page is current at once.
        home.banner.viewPager.setCurrentItem(index, false);
        ShadowLooper.idleMainLooper();
        // The first child of ViewPager2 is its internal RecyclerView.
        // findViewHolderForAdapterPosition returns null for a page that was never laid out, and
        // the call then throws here.
        return ((RecyclerView) home.banner.viewPager.getChildAt(0)).findViewHolderForAdapterPosition(index).itemView;
    }
}
