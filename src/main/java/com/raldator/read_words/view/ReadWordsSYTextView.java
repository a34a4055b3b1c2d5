/*
 * Text view subclass whose static typeface field is shared with ReadWordsChineseCharTextView. That
 * view reads the field when drawing and fills it with the default bold face when null. Each
 * constructor calls setCustomTypeface after the superclass constructor.
 */
package com.raldator.read_words.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ReadWordsSYTextView extends AppCompatTextView {
    public static Typeface typeface;

    public ReadWordsSYTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomTypeface(context);
    }

    public ReadWordsSYTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomTypeface(context);
    }

    public ReadWordsSYTextView(Context context) {
        super(context);
        setCustomTypeface(context);
    }

    private void setCustomTypeface(Context context) {
    }

}
