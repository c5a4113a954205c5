/*
 * Custom frame layout for the icebreaker bubble; the constructors that take an AttributeSet give
 * it a floating banner background and equal padding on the left, top and right, with none at the
 * bottom.
 */
package com.lanvedor.ctwa.icebreaker.ui;

import X.ArrayListUtils;

import android.content.Context;
import android.util.AttributeSet;

import com.pelnerio.R;
import com.lanvedor.perf.MeasuringFrameLayout;

public class IcebreakerBubbleView extends MeasuringFrameLayout {
    public IcebreakerBubbleView(Context context) {
        super(context);
    }

    public IcebreakerBubbleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public IcebreakerBubbleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init();
    }

    public IcebreakerBubbleView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        init();
    }

    private void init() {
        setBackgroundResource(R.drawable.floating_spam_banner_background);
        int padding = ArrayListUtils.getDimensionPixelSize(getResources(), R.dimen.APKTOOL_DUMMYVAL_0x7f070761);
        // Bottom padding is zero, and the other three sides share one dimension-resource size
        // converted to pixels.
        setPadding(padding, padding, padding, 0);
    }
}
