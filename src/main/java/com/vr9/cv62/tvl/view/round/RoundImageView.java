/*
 * Clips its drawing to a rounded rectangle the size of the view, then lets the normal image
 * drawing run inside it.
 */
package com.vr9.cv62.tvl.view.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn with rounded corners.
 */
public class RoundImageView extends AppCompatImageView {
    private final Path path = new Path();
    /**
     * A 10dp radius scaled by screen density, for example 20 pixels at density 2.0.
     */
    private final float radius = 10 * getResources().getDisplayMetrics().density;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw so size changes are followed. reset stops shapes from
        // piling up.
        path.reset();
        path.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        // The clip must be set before super.onDraw so the image is drawn inside it.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
