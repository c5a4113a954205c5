package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;

/** A text view whose text may carry links (to help articles or to in-app actions). */
public class FAQTextView extends WaTextView {
    /**
     * No three-argument constructor, so a default style attribute can't be passed.
     */
    public FAQTextView(Context context) {
        super(context);
    }

    public FAQTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
