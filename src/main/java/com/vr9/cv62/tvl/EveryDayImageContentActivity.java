/*
 * Detail screen that fills an image, a title and a body from its launch intent extras, and closes
 * on the back button.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A daily reading detail: the image, title and text that TabThreeFragment hands over.
 */
public class EveryDayImageContentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are filled straight after inflation. A missing src extra gives resource 0, and
        // missing title or text extras set null text.
        setContentView(R.layout.activity_every_day_image_content);
        ((ImageView) findViewById(R.id.iv_image)).setImageResource(getIntent().getIntExtra("src", 0));
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_text)).setText(getIntent().getStringExtra("text"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
