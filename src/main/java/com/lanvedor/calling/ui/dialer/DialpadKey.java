/*
 * Dialpad key view. When built with XML attributes, it lays out vertically and centered, inflates
 * its child layout, and fills the number and letters text views from two styleable attributes.
 * Without attributes it skips all of that, leaving both text views null, and only gets the shared
 * configureView call.
 */
package com.lanvedor.calling.ui.dialer;

import X.ArrayListUtils;
import X.ComponentBinder;
import X.DialpadKeyStyleable;
import X.FragmentResourceHelper;
import X.KotlinHelpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnerio.R;

public final class DialpadKey extends LinearLayout {
    /**
     * Assigned only on the attribute path of the two-argument constructor and null otherwise, as
     * is lettersTv.
     */
    public TextView numberTv;
    public TextView lettersTv;

    public DialpadKey(Context context) {
        this(context, null);
        KotlinHelpers.checkParameter(context, 1);
    }

    public DialpadKey(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        KotlinHelpers.checkParameter(context, 1);
        // All inflation and styling depend on attributes, so a null set never inflates the
        // children.
        if (attributeSet != null) {
            LinearLayout.LayoutParams layoutParams = ComponentBinder.newLinearLayoutParams();
            // Centered and vertical, stacking digit above letters.
            layoutParams.gravity = Gravity.CENTER;
            setLayoutParams(layoutParams);
            setGravity(Gravity.CENTER);
            setOrientation(LinearLayout.VERTICAL);
            inflate(context, R.layout.APKTOOL_DUMMYVAL_0x7f0e0530, this);
            this.numberTv = ComponentBinder.findTextView(this, R.id.dialpad_key_number);
            this.lettersTv = ComponentBinder.findTextView(this, R.id.dialpad_key_letters);
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, DialpadKeyStyleable.DIALPAD_KEY, 0, 0);
            KotlinHelpers.checkNotNull(obtainStyledAttributes);
            try {
                // Index 0 of DIALPAD_KEY supplies the digit text and index 1 supplies the letters
                // text.
                String string = obtainStyledAttributes.getString(0);
                String string2 = obtainStyledAttributes.getString(1);
                TextView textView = this.numberTv;
                // The children were just inflated, so a null here means the layout lacks that id,
                // and construction fails immediately.
                if (textView == null) {
                    KotlinHelpers.throwUninitialized("numberTv");
                    throw null;
                }
                textView.setText(string);
                TextView textView2 = this.lettersTv;
                if (textView2 != null) {
                    textView2.setText(string2);
                } else {
                    KotlinHelpers.throwUninitialized("lettersTv");
                    throw null;
                }
            } finally {
                // Recycled in finally so the TypedArray is released even when setting the text
                // throws.
                obtainStyledAttributes.recycle();
            }
        }
        ArrayListUtils.configureView(this);
    }

    public DialpadKey(Context context, AttributeSet attributeSet, int i) {
        // Passes the attributes and style argument through FragmentResourceHelper.attrsOrNull,
        // then takes the two-argument path.
        this(context, FragmentResourceHelper.attrsOrNull(attributeSet, i));
    }
}
