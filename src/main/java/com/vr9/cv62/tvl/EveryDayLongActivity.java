/*
 * Shows one long image stretched to the screen width, with a height that keeps the aspect ratio
 * taken from the launch extras.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A long image at the screen's width, as tall as its width and height extras make it, scrolling.
 */
public class EveryDayLongActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_every_day_long);
        ImageView longImage = findViewById(R.id.iv_long);
        longImage.setImageResource(getIntent().getIntExtra("src", 0));
        ViewGroup.LayoutParams params = longImage.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        // The multiplication is done in long so a large product cannot overflow int. For example,
        // width 1080 with extras height 3000 and width 750 gives 1080*3000/750 = 4320 pixels. A
        // missing height extra gives 0.
        params.height = (int) ((long) params.width * getIntent().getIntExtra("height", 0) / getIntent().getIntExtra("width", 1));
        longImage.setLayoutParams(params);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
