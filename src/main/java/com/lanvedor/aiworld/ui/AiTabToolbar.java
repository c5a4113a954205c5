/*
 * A Toolbar subclass with no behavior of its own; both constructors forward to Toolbar, the
 * attribute one serving layout inflation.
 */
package com.lanvedor.aiworld.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/** The AI tab's own toolbar. */
public class AiTabToolbar extends Toolbar {

    public AiTabToolbar(Context context) {
        super(context);
    }

    public AiTabToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
