package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;

/** A small extended floating action button (label and icon; shrinks to the icon). */
public class ExtendedMiniFab extends com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton {
    /**
     * The constructors match the superclass's so layouts can inflate it. Everything else is
     * ExtendedFloatingActionButton's.
     */
    public ExtendedMiniFab(Context context) {
        super(context);
    }

    public ExtendedMiniFab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedMiniFab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
