/*
 * Menu screen for the word-reading feature: a back button and four category images, where each
 * category tap opens ReadWordsContentActivity with a fixed type string ("initiation", "rare",
 * "complex" or "polyphonic") in the readWordsType extra. Callers enter through startActivity,
 * which carries a security string that initBaseView checks to decide whether the tvSecurity notice
 * is shown. The image fields are assigned in initBaseView before setClickListeners runs, and that
 * order must hold because setClickListeners dereferences them.
 */
package com.raldator.read_words.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.readwords.ui.ViewUtils;

public class ReadWordsActivity extends BFYBaseActivity {

    public ImageView backImage;
    public ImageView item1Image;
    public ImageView item2Image;
    public ImageView item3Image;
    public ImageView item4Image;

    /**
     * Stores the caller's string under the "security" key. initBaseView reads that same key, so
     * the two must change together.
     */
    public static void startActivity(Context context, String str) {
        Intent intent = new Intent(context, ReadWordsActivity.class);
        intent.putExtra("security", str);
        context.startActivity(intent);
    }

    public final void startContent(String type) {
        Intent intent = new Intent(this, ReadWordsContentActivity.class);
        intent.putExtra("readWordsType", type);
        startActivity(intent);
    }

    /**
     * Static route to startContent, which the click listener uses to open a category.
     */
    public static void openCategory(ReadWordsActivity context, String type) {
        context.startContent(type);
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_read_words;
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        ViewUtils.fitStatusBarHeight(this ,findViewById(R.id.iv_screen));

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // When SecurityVerify.securityPackageName returns true for this package name and the
        // security extra, tvSecurity is hidden; otherwise it is shown. A launch without the extra
        // passes null as the second argument.
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(getPackageName(), getIntent().getStringExtra("security")) ? View.GONE : View.VISIBLE);

        setBarForWhite();

        backImage = findViewById(R.id.iv_back);
        item1Image = findViewById(R.id.iv_item1_read_words);
        item2Image = findViewById(R.id.iv_item2_read_words);
        item3Image = findViewById(R.id.iv_item3_read_words);
        item4Image = findViewById(R.id.iv_item4_read_words);

        ViewUtils.addTouchScaleEffect(backImage);
        ViewUtils.addTouchScaleEffect(item1Image);
        ViewUtils.addTouchScaleEffect(item2Image);
        ViewUtils.addTouchScaleEffect(item3Image);
        ViewUtils.addTouchScaleEffect(item4Image);

        setClickListeners();
    }

    public final void setClickListeners() {
        // One listener serves all five images and branches on the view id. A tap that
        // ViewUtils.isFastClick reports as fast is dropped before any branch runs.
        View.OnClickListener listener = v -> {
            int clickId = v.getId();
            if (ViewUtils.isFastClick()) return;

            if (clickId == R.id.iv_back) {
                finish();
            } else if (clickId == R.id.iv_item1_read_words) {
                ReadWordsActivity.openCategory(this, "initiation");
            } else if (clickId == R.id.iv_item2_read_words) {
                ReadWordsActivity.openCategory(this, "rare");
            } else if (clickId == R.id.iv_item3_read_words) {
                ReadWordsActivity.openCategory(this, "complex");
            } else if (clickId == R.id.iv_item4_read_words) {
                ReadWordsActivity.openCategory(this, "polyphonic");
            }
        };

        backImage.setOnClickListener(listener);
        item1Image.setOnClickListener(listener);
        item2Image.setOnClickListener(listener);
        item3Image.setOnClickListener(listener);
        item4Image.setOnClickListener(listener);
    }

    @Override
    public void initAnylayerShow() {
    }
}
