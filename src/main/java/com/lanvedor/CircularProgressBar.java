package com.lanvedor;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A circular progress bar, e.g. over a downloading item; its ring's background can be tinted. */
public class CircularProgressBar extends ProgressBar {
    public CircularProgressBar(Context context) {
        super(context);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The color of the ring's unfilled part (0 for transparent). */
    public void setProgressBarBackgroundColor(int color) {
        // The same color applies in every state. The tint reaches only the progress drawable's
        // background layer.
        setProgressBackgroundTintList(ColorStateList.valueOf(color));
    }
}
