/*
 * Shows a consent prompt from ConsentPromptRegistry as a sheet that slides along Y by the full
 * display height. A1x reads promptId from the arguments and attaches the registry's flow data to
 * this fragment. A1z repeats the lookup to pick the background color, and falls back to the themed
 * default when the prompt or its per-theme value is missing. Unlike ConsentBkScreenFragment, it
 * keeps no screen type and registers no back callback.
 */
package com.lanvedor.cuif.ui

import X.ColorParser
import X.ComponentBinder
import X.ConsentPromptRegistry
import X.DialogColorHelper
import X.InterpolatorFactory
import X.MultiScreenFlowData
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import com.pelnerio.R
import com.lanvedor.wabloks.base.BkScreenFragment

class ConsentBottomsheet : BkScreenFragment {
    /**
     * Set in A1x and read again in A1z; as a lateinit, it throws if A1z runs before A1x has set
     * it.
     */
    lateinit var promptId: String

    constructor() : super(0)

    constructor(i: Int) : super(0)

    override fun A1h() {
        val context = A12()
        val view = A0A as ViewGroup
        // Example: on a display 2000 px tall, the view moves from 0 down to 2000, fully past the
        // bottom edge.
        val animator = ObjectAnimator.ofFloat(
            view,
            "translationY",
            0.0f,
            ComponentBinder.getDisplayMetrics(context).heightPixels.toFloat()
        )
        animator.setDuration(280L)
        animator.setInterpolator(slideInterpolator)
        animator.start()
        this.A0W = true
    }

    override fun A1t() {
        // A0W is set before the entry slide starts here, while A1h sets it after starting the exit
        // slide.
        this.A0W = true
        val context = A12()
        val view = A0A as ViewGroup
        val animator = ObjectAnimator.ofFloat(
            view,
            "translationY",
            ComponentBinder.getDisplayMetrics(context).heightPixels.toFloat(),
            0.0f
        )
        animator.setDuration(280L)
        animator.setInterpolator(slideInterpolator)
        animator.start()
    }

    override fun A1x(bundle: Bundle?) {
        super.A1x(bundle)
        // requireNotNull throws IllegalArgumentException when the arguments lack promptId.
        val string = requireNotNull(A13().getString("promptId"))
        this.promptId = string
        val flowData = ConsentPromptRegistry.prompts[string]
        // With no registry entry the flow is not attached, and A1z later falls back to the default
        // background color.
        if (flowData == null) {
            ConsentPromptRegistry.onPromptMissing(this, this.promptId)
            return
        }
        flowData.flow.readField(35)
        MultiScreenFlowData.attach(flowData, this)
    }

    override fun A1z(bundle: Bundle?, view: View) {
        super.A1z(bundle, view)
        val flowData = ConsentPromptRegistry.prompts[this.promptId]
        val color: Int
        if (flowData != null) {
            val flow = flowData.flow
            val context = A12()
            // Theme attribute with a color resource fallback, used unless the flow supplies a
            // value.
            var backgroundColor = ComponentBinder.resolveColor(context, R.attr.APKTOOL_DUMMYVAL_0x7f0400f0, R.color.APKTOOL_DUMMYVAL_0x7f060a89)
            val colors = flow.getModel(140)
            val darkTheme = DialogColorHelper.isDarkTheme(context)
            if (colors != null) {
                // The flow may override the background color per theme
                val value = colors.getString(if (darkTheme) 35 else 36)
                if (value != null) {
                    backgroundColor = ColorParser.parseColor(value)
                }
            }
            color = backgroundColor
        } else {
            color = ComponentBinder.resolveColor(A12(), R.attr.APKTOOL_DUMMYVAL_0x7f0400f0, R.color.APKTOOL_DUMMYVAL_0x7f060a89)
        }
        view.setBackgroundColor(color)
    }

    companion object {
        /**
         * Created once and shared by every instance for both slide directions.
         */
        val slideInterpolator: Interpolator = InterpolatorFactory.create(0.17f, 0.17f, 0.0f, 1.0f)
    }
}
