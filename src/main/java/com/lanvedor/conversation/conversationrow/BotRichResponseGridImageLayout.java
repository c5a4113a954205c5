/*
 * A FrameLayout that arranges up to three child views in a grid whose shape comes from the ordinal
 * of a GridImageLayoutType. setBotGridImageLayout stores the type, then sets which children are
 * visible and where they are placed. onMeasure sizes the children from the same ordinal, splitting
 * width and height into halves with spacing between them. For ordinals 0 to 2,
 * setBotGridImageLayout reaches children at indices 0, 1 and 2, so all three must exist.
 */
package com.lanvedor.conversation.conversationrow;

import X.ConstructorMarker;
import X.ErrorFactory;
import X.FragmentResourceHelper;
import X.GridImageLayoutType;
import X.GravityHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.pelnerio.R;

public final class BotRichResponseGridImageLayout extends FrameLayout {
    public final int spacing;
    public GridImageLayoutType gridLayout;

    public BotRichResponseGridImageLayout(Context context) {
        this(context, null);
    }

    public BotRichResponseGridImageLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // spacing is a pixel size from a dimension resource. It is the gap subtracted before a
        // side is halved in onMeasure.
        spacing = context.getResources().getDimensionPixelSize(R.dimen.APKTOOL_DUMMYVAL_0x7f070da1);
        gridLayout = GridImageLayoutType.ONE_ITEM;
    }

    // Constructor used for Kotlin default arguments
    public BotRichResponseGridImageLayout(Context context, AttributeSet attributeSet, int defaultsMask, ConstructorMarker marker) {
        // The attributes pass through FragmentResourceHelper.A0A with the mask before the
        // two-argument constructor runs.
        this(context, FragmentResourceHelper.A0A(attributeSet, defaultsMask));
    }

    public final void setBotGridImageLayout(GridImageLayoutType gridImageLayoutType) {

        gridLayout = gridImageLayoutType;
        // Ordinal 0 shows three children: child 0 on the left, child 1 top right and child 2
        // bottom right. Ordinal 1 shows children 0 and 1 on the left and right. Ordinal 2 shows
        // only child 0. Any other ordinal is stored but changes no child.
        int gridIdx = gridLayout.ordinal();
        if (gridIdx != 1) {
            if (gridIdx != 2) {
                if (gridIdx == 0) {
                    View child = getChildAt(0);
                    child.setVisibility(View.VISIBLE);
                    GravityHelper.A1H(child, Gravity.LEFT);

                    child = getChildAt(1);
                    child.setVisibility(View.VISIBLE);
                    GravityHelper.A1H(child, Gravity.TOP | Gravity.RIGHT);

                    child = getChildAt(2);
                    child.setVisibility(View.VISIBLE);
                    GravityHelper.A1H(child, Gravity.BOTTOM | Gravity.RIGHT);
                }
                // Ordinal 0, and any ordinal outside 0 to 2, returns here, so child 2 is not
                // hidden on these paths.
                return;
            } else {
                View child = getChildAt(0);
                child.setVisibility(View.VISIBLE);
                // Child 1 is hidden below, and child 2 at the end of the method, leaving child 0
                // as the only visible child.
                ErrorFactory.A18(child, -2, -1);
                getChildAt(1).setVisibility(View.GONE);
            }
        } else {
            View child = getChildAt(0);
            child.setVisibility(View.VISIBLE);
            GravityHelper.A1H(child, Gravity.LEFT);
            child = getChildAt(1);
            child.setVisibility(View.VISIBLE);
            GravityHelper.A1H(child, Gravity.RIGHT);
        }
        // Only ordinals 1 and 2 reach this line.
        getChildAt(2).setVisibility(View.GONE);
    }

    @Override
    public void onMeasure(final int width, final int height) {
        // Sizes are taken from the specs whatever their mode, so the layout always fills exactly
        // what its parent offers.
        int viewWidth = View.MeasureSpec.getSize(width);
        int viewHeight = View.MeasureSpec.getSize(height);

        // Integer division rounds down. For example, with a width of 301 and a spacing of 8, each
        // half is 146, and 146 + 8 + 146 leaves 1 pixel unused.
        final int halfWidthMeasureSpec = MeasureSpec.makeMeasureSpec((viewWidth - spacing) / 2, MeasureSpec.EXACTLY);
        final int fullWidthMeasureSpec = MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY);
        final int halfHeightMeasureSpec = MeasureSpec.makeMeasureSpec((viewHeight - spacing) / 2, MeasureSpec.EXACTLY);
        final int fullHeightMeasureSpec = MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY);

        // Ordinal 0 measures child 0 at half width and full height, and children 1 and 2 at half
        // width and half height. Ordinal 1 gives both of its children half width and full height.
        // Ordinal 2 measures child 0 at full size. Other ordinals measure no child.
        int gridIdx = gridLayout.ordinal();
        if (gridIdx != 1) {
            if (gridIdx != 2) {
                if (gridIdx == 0) {
                    getChildAt(0).measure(halfWidthMeasureSpec, fullHeightMeasureSpec);
                    getChildAt(1).measure(halfWidthMeasureSpec, halfHeightMeasureSpec);
                    getChildAt(2).measure(halfWidthMeasureSpec, halfHeightMeasureSpec);
                }
            } else {
                getChildAt(0).measure(fullWidthMeasureSpec, fullHeightMeasureSpec);
            }
        } else {
            getChildAt(0).measure(halfWidthMeasureSpec, fullHeightMeasureSpec);
            getChildAt(1).measure(halfWidthMeasureSpec, fullHeightMeasureSpec);
        }

        // super.onMeasure is not called, so the size of each child comes only from the measure
        // calls above.
        setMeasuredDimension(viewWidth, viewHeight);
    }
}
