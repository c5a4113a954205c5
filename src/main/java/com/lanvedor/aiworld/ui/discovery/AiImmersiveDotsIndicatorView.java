/*
 * Linear layout that inflates a dot-indicator layout and keeps references to its dot views,
 * grouped into two lists. The constructor inflates the layout into itself and finds four large
 * dots and six secondary dots by id. It then builds largeDots from the large dots, and
 * secondaryDots from the two medium dots plus smallDot1 and smallDot2, both through
 * CollectionUtils2.createDotList. currentIndex and dotCount are plain mutable fields, and dotCount
 * starts at 3.
 */
package com.lanvedor.aiworld.ui.discovery;

import X.LangUtils;
import X.CollectionUtils2;
import X.Preconditions2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.pelnerio.R;
import com.lanvedor.WaLinearLayout;

import java.util.List;

public final class AiImmersiveDotsIndicatorView extends WaLinearLayout {
    public int currentIndex;
    public final View largeDot1;
    public final View largeDot2;
    public final View largeDot3;
    public final View largeDot4;
    public final View smallDot0;
    public final View mediumDot1;
    public final View smallDot1;
    public final View mediumDot2;
    public final View smallDot2;
    public final View smallDot3;
    public final List largeDots;
    public final List secondaryDots;
    public int dotCount = 3;
    public AiImmersiveDotsIndicatorView(Context context, AttributeSet set) {
        super(context, set);
        // Rejects a null context before inflation uses it.
        LangUtils.checkNotNullParameter(context, 1);
        // Inflating with this as the root attaches the layout's children to this view, so the
        // lookups below find them.
        View.inflate(context, R.layout.APKTOOL_DUMMYVAL_0x7f0e0121, this);
        this.largeDot1 = Preconditions2.findViewById(this, R.id.large_dot_1);
        this.largeDot2 = Preconditions2.findViewById(this, R.id.large_dot_2);
        this.largeDot3 = Preconditions2.findViewById(this, R.id.large_dot_3);
        this.largeDot4 = Preconditions2.findViewById(this, R.id.large_dot_4);
        this.smallDot0 = Preconditions2.findViewById(this, R.id.small_dot_0);
        this.mediumDot1 = Preconditions2.findViewById(this, R.id.medium_dot_1);
        this.smallDot1 = Preconditions2.findViewById(this, R.id.small_dot_1);
        this.mediumDot2 = Preconditions2.findViewById(this, R.id.medium_dot_2);
        this.smallDot2 = Preconditions2.findViewById(this, R.id.small_dot_2);
        this.smallDot3 = Preconditions2.findViewById(this, R.id.small_dot_3);
        // Only slots 0 and 1 are filled here; the helper receives the other two dots as separate
        // arguments, along with the values 2 and 3.
        View[] views = new View[4];
        views[0] = this.largeDot1;
        views[1] = this.largeDot2;
        // Both groups are built with the same helper call shape: two dots passed directly, two in
        // the array, and the same trailing values.
        this.largeDots = CollectionUtils2.createDotList(this.largeDot3, this.largeDot4, views, 2, 3);
        View[] views1 = new View[4];
        views1[0] = this.smallDot1;
        views1[1] = this.smallDot2;
        // The medium dots go in as the direct arguments and the small dots in the array, mirroring
        // the large-dot call.
        this.secondaryDots = CollectionUtils2.createDotList(this.mediumDot1, this.mediumDot2, views1, 2, 3);
    }
}
