package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;

/** The program's text view (an AppCompatTextView). */
public class WaTextView extends androidx.appcompat.widget.AppCompatTextView {
    public WaTextView(Context context) {
        super(context);
    }

    public WaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
