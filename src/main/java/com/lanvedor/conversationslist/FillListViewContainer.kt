/*
 * Stretches this FrameLayout, placed as a row in a ListView or RecyclerView, to fill the height
 * left below the rows before it. onMeasure adds up the measured heights of the earlier siblings
 * and measures the content with no height limit. It then measures again at exactly the leftover
 * height if that is larger.
 */
package com.lanvedor.conversationslist

import X.BuildVersionCheck
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView

class FillListViewContainer @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    // Grows to fill the list height left below the rows that precede this view.
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val viewParent = getParent()
        val viewGroup: ViewGroup = if (viewParent is ListView) viewParent else getParent() as RecyclerView
        val childCount = viewGroup.childCount
        var heightAbove = 0
        for (index in 0 until childCount) {
            val childAt = viewGroup.getChildAt(index)
            if (childAt == this) {
                break
            }
            heightAbove += childAt.measuredHeight
        }
        // For example, an available height of 1000 with rows of 300 and 250 above leaves 450.
        // Content that wraps to 200 is remeasured at exactly 450, while content that wraps to 600
        // keeps its 600.
        val remainingHeight = (if (BuildVersionCheck.isSupported()) View.MeasureSpec.getSize(heightMeasureSpec) else viewGroup.measuredHeight) - heightAbove
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        if (remainingHeight > measuredHeight) {
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(remainingHeight, View.MeasureSpec.EXACTLY))
        }
    }
}
