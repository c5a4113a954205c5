/*
 * Limits a vertical layout's height using a percentage and the screen height minus the status bar.
 * setMaxHeightPercent stores the percentage, and onMeasure applies it when the layout is measured.
 */
package com.lanvedor.flows.ui;

import X.ComponentBinder;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public final class PercentageBasedMaxHeightLinearLayout extends LinearLayout {
    /**
     * Final and computed once in the constructor from the system display metrics, so later display
     * changes are not picked up.
     */
    public final int availableHeight;
    public int maxHeightPercent;

    public PercentageBasedMaxHeightLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.maxHeightPercent = 100;
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        // If there is no status_bar_height resource, the id is 0 and nothing is subtracted.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Screen height without the status bar
        this.availableHeight = screenHeight - (identifier > 0 ? ComponentBinder.getDimensionPixelSize(this, identifier) : 0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        int percent = this.maxHeightPercent;
        // Example: availableHeight 2000, percent 80 and a parent size of 2000 give 2000 -
        // 2000*20/100 = 1600 as an AT_MOST limit. A percent of 0 or less, or of 100 or more,
        // leaves the spec unchanged.
        if (1 <= percent && percent < 100) {
            // Shrink the height by the remaining percentage of the available height
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(size - (int) (this.availableHeight * (100 - percent) / 100.0f), View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void setMaxHeightPercent(int percent) {
        this.maxHeightPercent = percent;
    }
}
