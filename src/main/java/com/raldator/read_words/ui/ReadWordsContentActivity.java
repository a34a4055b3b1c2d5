/*
 * Shows the characters of one reading category in a horizontally paged DiscreteScrollView.
 * initBaseView reads the readWordsType extra and binds the views, then initData loads the
 * repository data, keeps the entries whose type equals that string, shuffles them and binds them
 * through a ReadWordsAdapter. The adapter receives a ReadWordsActivityCallback and the scroll view
 * a PageChangeListener, and both are built around this activity, whose words and adapter fields
 * are public.
 */
package com.raldator.read_words.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.raldator.read_words.bean.AllTypeReadWordsBean;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import app.readwords.ui.PageChangeListener;
import app.readwords.ui.ReadWordsActivityCallback;
import app.readwords.ui.ReadWordsAdapter;
import app.readwords.ui.ReadWordsRepository;
import app.readwords.ui.ViewUtils;

import java.util.ArrayList;

public class ReadWordsContentActivity extends BFYBaseActivity {
    public DiscreteScrollView charScrollView;
    public ImageView backImage;
    private int mBackgroundColor = Color.parseColor("#eaf6ff");
    public ReadWordsAdapter adapter;      // 字符展示适配器
    public String readWordsType;                                          // 当前分类
    public ArrayList<AllTypeReadWordsBean> words = new ArrayList<>();                     // 当前显示的汉字的数据列表

    @Override
    public int getBaseLayout() {
        return R.layout.activity_content_read_words;
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // 先加载Intent
        readWordsType = getIntent().getStringExtra("readWordsType");
        ViewUtils.fitStatusBarHeight(this, findViewById(R.id.iv_screen));

        backImage = findViewById(R.id.iv_back);
        charScrollView = findViewById(R.id.dsv_char_show);

        // 设置点击事件
        ViewUtils.addTouchScaleEffect(backImage);
        backImage.setOnClickListener(this::onBackClick);

        // 加载数据
        initData();
    }

    @Override
    public void initAnylayerShow() {
    }

    private void onBackClick(View v) {
        if (ViewUtils.isFastClick()) return;
        this.finish();
    }

    private void initData() {
        Log.i("TAG", "initData: ===========\ud847\udfbb");
        // 加载数据文件
        ReadWordsRepository.loadReadWordsJson(this);

        // 先按分类加载数据
        ArrayList<AllTypeReadWordsBean> typeWords = new ArrayList<>();
        // Reads ReadWordsRepository.readWordsList, which loadReadWordsJson fills just above.
        // equals is called on the item's type, so a null readWordsType matches nothing and leaves
        // the list empty.
        for (AllTypeReadWordsBean item : ReadWordsRepository.readWordsList) {
            if (item.getType().equals(readWordsType)) {
                typeWords.add(item);
            }
        }
        words = typeWords;
        // 乱序
        int l = words.size();
        // Swaps each position i with a random index r in [0, l). For example, with l = 3 and
        // Math.random() returning 0.7, r = (int) 2.1 = 2. An empty list skips the loop.
        for (int i = 0; i < l; i++) {
            int r = (int) (Math.random() * l);
            AllTypeReadWordsBean bean = words.get(i);
            words.set(i, words.get(r));
            words.set(r, bean);
        }
        Log.i("TAG", "initData: " + words.size());

        adapter = new ReadWordsAdapter(this, words, new ReadWordsActivityCallback(this), readWordsType);

        // 滚动控件设置
        charScrollView.setAdapter(adapter);
        // Min and max scale are both 1, so items keep full size while scrolling and the
        // transformer only fixes the pivot at the centre.
        charScrollView.setItemTransformer(
                new ScaleTransformer.Builder()
                        .setMinScale(1f)
                        .setMaxScale(1f)
                        .setPivotX(Pivot.X.CENTER)
                        .setPivotY(Pivot.Y.CENTER)
                        .build()
        );
        charScrollView.addScrollListener(new PageChangeListener(this));
    }
}
