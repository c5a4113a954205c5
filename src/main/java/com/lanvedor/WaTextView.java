package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;

import X.AbConfig;
import X.AbProps;

/** The program's text view (an AppCompatTextView). */
public class WaTextView extends androidx.appcompat.widget.AppCompatTextView {
    /** The A/B properties the text's features read (the app's, unless bound otherwise). */
    public AbProps abProps;

    public WaTextView(Context context) {
        super(context);
    }

    public WaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The A/B properties the text's features read. */
    public AbProps getAbProps() {
        // Built on first use and then kept. A value set earlier is used as it is.
        if (abProps == null) {
            abProps = new AbProps(AbConfig.defaultStore());
        }
        return abProps;
    }
}
