/*
 * Builds the home tab. finishCreateView pads the top view for the status bar, fills the banner
 * with three images, and wires the banner's clicks and page indicator. It then writes today's date
 * and a seven-day strip of day numbers. initBannerImages must fill bannerImages before setupBanner
 * hands the list to the adapter, so that order matters. Calling initBannerImages a second time
 * would append the three images again. Banner clicks and the indicator dots both assume exactly
 * three pages, indexed 0 to 2.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.raldator.menstruation_calculator.MenstruationCalculatorActivity;
import com.raldator.read_words.ui.ReadWordsActivity;
import com.raldator.wifi_network_security.ui.WIFINetworkSecurityGuideActivity;
import com.to.aboomy.pager2banner.Banner;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import lib.app.main.core.ui.adapter.BannerAdapter;
import lib.app.main.core.utils.PermissionUtil;
import lib.app.main.core.utils.ToastUtil;
import lib.pager.banner.transformer.BannerPageTransformer;
import lib.support.util.display.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("NonConstantResourceId")
public class HomeFragment extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_day1)
    public TextView tv_day1;
    @BindView(R.id.tv_day2)
    public TextView tv_day2;
    @BindView(R.id.tv_day3)
    public TextView tv_day3;
    @BindView(R.id.tv_day4)
    public TextView tv_day4;
    @BindView(R.id.tv_day5)
    public TextView tv_day5;
    @BindView(R.id.tv_day6)
    public TextView tv_day6;
    @BindView(R.id.tv_day7)
    public TextView tv_day7;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.iv_point1)
    public ImageView iv_point1;
    @BindView(R.id.iv_point2)
    public ImageView iv_point2;
    @BindView(R.id.iv_point3)
    public ImageView iv_point3;

    /**
     * Created in setupBanner. It holds the bannerImages list and the click handler that maps a
     * page index to a feature screen.
     */
    public BannerAdapter bannerAdapter;
    /**
     * Drawable resource IDs for the banner pages, in display order. The position of each entry is
     * the index that the click handler switches on.
     */
    public ArrayList<Integer> bannerImages = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        
        // 初始化可滑动的广告栏
        initBannerImages();
        // Must run after initBannerImages so the adapter starts with all three images.
        setupBanner();
        
        // 设置日期
        setupDates();
    }
    
    /**
     * 初始化可滑动的广告栏图片
     */
    public final void initBannerImages() {
        bannerImages.add(R.mipmap.adv_one_fragment_item1);
        bannerImages.add(R.mipmap.adv_one_fragment_item2);
        bannerImages.add(R.mipmap.adv_one_fragment_item3);
    }
    
    /**
     * 设置广告栏
     */
    public final void setupBanner() {
        // 创建banner适配器
        bannerAdapter = new BannerAdapter(requireContext(), bannerImages, index -> {
            // Returns without opening anything when isFastClick() reports true, so a quick double
            // tap does not start a screen twice.
            if (isFastClick()) return;
            // 点击事件处理
            switch (index) {
                case 0:
                    ReadWordsActivity.startActivity(requireContext(), "YOUR_APP_ID");
                    break;
                case 1:
                    MenstruationCalculatorActivity.startActivity(requireActivity(), "YOUR_APP_ID");
                    break;
                case 2:
                    // This screen receives a callback for permission requests. The callback runs
                    // PermissionUtil on the activity it is given and calls
                    // permissionCallback.onSuccess() only when the result is granted. On refusal
                    // it shows a toast asking the user to enable location permission under
                    // Settings, Apps, Permission management, and onSuccess is not called.
                    WIFINetworkSecurityGuideActivity.startActivity(requireActivity(), "YOUR_APP_ID", (curActivity, name, desc, permissionArray, permissionCallback) -> {
                        PermissionUtil.requestPermission(curActivity, name, 130, desc, permissionArray, result -> {
                            if (result) {
                                permissionCallback.onSuccess();
                            } else {
                                ToastUtil.show(requireContext(), "请到设置-应用-权限管理中开启定位权限");
                            }
                        });
                    });

                    break;
            }
        });
        
        // 设置banner
        banner.setPageMargin(DensityUtil.dpToPx(30f), DensityUtil.dpToPx(24f));
        banner.setPageTransformer(new BannerPageTransformer());
        banner.setAdapter(bannerAdapter);
                
        // 设置页面切换监听
        banner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 更新指示点状态
                iv_point1.setImageResource(position == 0 ? R.drawable.bg_black_12 : R.mipmap.fragment_a15_poster_unchecked);
                iv_point2.setImageResource(position == 1 ? R.drawable.bg_black_12 : R.mipmap.fragment_a15_poster_unchecked);
                iv_point3.setImageResource(position == 2 ? R.drawable.bg_black_12 : R.mipmap.fragment_a15_poster_unchecked);
            }
        });
    }
    
    /**
     * 设置日期显示
     */
    public final void setupDates(){
        // Formats the current time as a four-digit year, month and day separated by dots. The same
        // pattern is used on the third tab.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        String currentDate = simpleDateFormat.format(new Date());
        tv_date.setText(currentDate);
        
        // 设置最近7天日期（使用当前时间）
        Calendar calendar = Calendar.getInstance();
        
        // 获取今天日期
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        tv_day5.setText(String.valueOf(currentDay)); // 今天
        
        // 获取前4天日期
        calendar.add(Calendar.DAY_OF_MONTH, -4);
        int day1 = calendar.get(Calendar.DAY_OF_MONTH);
        tv_day1.setText(String.valueOf(day1));
        
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        int day2 = calendar.get(Calendar.DAY_OF_MONTH);
        tv_day2.setText(String.valueOf(day2));
        
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        int day3 = calendar.get(Calendar.DAY_OF_MONTH);
        tv_day3.setText(String.valueOf(day3));
        
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        int day4 = calendar.get(Calendar.DAY_OF_MONTH);
        tv_day4.setText(String.valueOf(day4));
        
        // 获取后2天日期
        calendar.add(Calendar.DAY_OF_MONTH, 2);
        int day6 = calendar.get(Calendar.DAY_OF_MONTH);
        tv_day6.setText(String.valueOf(day6));
        
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        int day7 = calendar.get(Calendar.DAY_OF_MONTH);
        tv_day7.setText(String.valueOf(day7));
    }

}
