/*
 * Draws a single string centred in a square view whose side comes from the width spec.
 * setTextAndColor sets the text and a hex colour that onDraw parses with Color.parseColor on every
 * draw. The typeface comes from the static ReadWordsSYTextView.typeface, which onDraw sets to the
 * default bold face when it is still null.
 */
package com.raldator.read_words.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class ReadWordsChineseCharTextView extends View {
    public int textWidth;
    public int textHeight;
    public String text = "福";
    public String colorHex = "#0045A5";

    public ReadWordsChineseCharTextView(Context context) {
        super(context);
    }

    public ReadWordsChineseCharTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReadWordsChineseCharTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does not request a redraw itself; the new values show on the next draw. The colour must be a
     * string Color.parseColor accepts, or onDraw throws IllegalArgumentException.
     */
    public void setTextAndColor(String text, String color) {
        this.text = text;
        this.colorHex = color;
    }
    @Override
    public void invalidate() {
        super.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        textHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Text size is five sevenths of the content width. For example, a 280px content width
        // gives a 200px text size.
        int maxTextSize = textWidth * 5 / 7;
        Paint mTextPaint = new Paint();
        mTextPaint.setTextSize(maxTextSize);
        mTextPaint.setColor(Color.parseColor(colorHex));
        if (ReadWordsSYTextView.typeface == null) {
            ReadWordsSYTextView.typeface = Typeface.DEFAULT_BOLD;
        }
        mTextPaint.setTypeface(ReadWordsSYTextView.typeface);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // The baseline sits at 4/5 of the content height, below the top padding. For example, a
        // 200px content height with no padding gives a baseline at 160.
        canvas.drawText(text, getPaddingLeft() + textWidth / 2, getPaddingTop() + textHeight * 4 / 5, mTextPaint);
        this.invalidate();
    }

    //Set width and height here to override the parent container layout
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both axes and then setting the width for both makes the view
        // square, whatever height the parent asks for.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }
}
