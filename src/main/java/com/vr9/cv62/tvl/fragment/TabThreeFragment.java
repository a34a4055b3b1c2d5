/*
 * Shows a tab of five article cards under a dated header. finishCreateView adds status-bar
 * padding, a scale-on-touch effect on each card, and the date. A click on any card goes through
 * onViewClicked, which picks the target by view ID. Four cards open EveryDayImageContentActivity
 * with an image, a title and text. The fifth card opens EveryDayLongActivity with an image and its
 * pixel size.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.EveryDayImageContentActivity;
import com.vr9.cv62.tvl.EveryDayLongActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("NonConstantResourceId")
public class TabThreeFragment extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.cl_function_one)
    public ConstraintLayout cl_function_one;
    @BindView(R.id.cl_function_two)
    public ConstraintLayout cl_function_two;
    @BindView(R.id.cl_function_three)
    public ConstraintLayout cl_function_three;
    @BindView(R.id.cl_function_four)
    public ConstraintLayout cl_function_four;
    @BindView(R.id.cl_function_five)
    public ConstraintLayout cl_function_five;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_three;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        addScaleTouch(cl_function_one);
        addScaleTouch(cl_function_two);
        addScaleTouch(cl_function_three);
        addScaleTouch(cl_function_four);
        addScaleTouch(cl_function_five);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        String currentDate = simpleDateFormat.format(new Date());
        
        // 设置日期，添加大圆点
        tv_date.setText("·" + currentDate);
    }

    @OnClick({R.id.cl_function_one, R.id.cl_function_two, R.id.cl_function_three, R.id.cl_function_four, R.id.cl_function_five})
    public void onViewClicked(View v) {
        // Ignores the click when isFastClick() reports true, so repeated taps do not stack detail
        // screens.
        if (isFastClick()) return;
        switch (v.getId()) {
            case R.id.cl_function_five:
                // 1125 and 6576 go out as the width and height extras for this image. Note that
                // the argument order here is width, height, then resource ID.
                startLongDetail(1125, 6576,R.mipmap.bg_detail_three_fragment_item5);
                break;
            case R.id.cl_function_four:
                // The title is a literal, while the body text is read from string resources at
                // click time. A card's title and its text therefore live in different places.
                startImageDetail(R.mipmap.bg_detail_three_fragment_item4, "世界长河排名",
                        getResources().getString(R.string.tab_three_detail_info_item4));
                break;
            case R.id.cl_function_one:
                startImageDetail(R.mipmap.bg_detail_three_fragment_item1, "懒人福音！吃鱼不再吐刺",
                        getResources().getString(R.string.tab_three_detail_info_item1));
                break;
            case R.id.cl_function_three:
                startImageDetail(R.mipmap.bg_detail_three_fragment_item3, "冷笑话大全",
                        getResources().getString(R.string.tab_three_detail_info_item3));
                break;
            case R.id.cl_function_two:
                startImageDetail(R.mipmap.bg_detail_three_fragment_item2, "哪些育儿书籍让你觉得相见恨晚",
                        getResources().getString(R.string.tab_three_detail_info_item2));
                break;
        }
    }

    //跳转到普通详情页
    public final void startImageDetail(int resId, String title, String info) {
        Intent intent = new Intent(requireContext(), EveryDayImageContentActivity.class);
        // src carries a drawable resource ID, not a path or URI. title and text are plain strings
        // under their own keys.
        intent.putExtra("src", resId);//资源ID
        intent.putExtra("title", title);
        intent.putExtra("text", info);

        startActivity(intent);
    }

    //跳转到长图详情页
    public final void startLongDetail(int src_w, int src_h, int resId) {
        Intent intent = new Intent(requireContext(), EveryDayLongActivity.class);
        // Width and height are sent as separate int extras alongside the resource ID, under the
        // keys width, height and src.
        intent.putExtra("width", src_w);
        intent.putExtra("height", src_h);
        intent.putExtra("src", resId);
        startActivity(intent);
    }
}
