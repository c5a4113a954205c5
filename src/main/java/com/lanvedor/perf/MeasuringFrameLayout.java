/*
 * A FrameLayout subclass with no behaviour of its own, whose four constructors each pass their
 * arguments unchanged to FrameLayout's matching constructor.
 */
package com.lanvedor.perf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The FrameLayout that the app's measured (layout-performance) views extend. */
public class MeasuringFrameLayout extends FrameLayout {
    public MeasuringFrameLayout(Context context) {
        super(context);
    }

    /**
     * This is the form that layout inflation calls, passing the attributes written in XML.
     */
    public MeasuringFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeasuringFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MeasuringFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
