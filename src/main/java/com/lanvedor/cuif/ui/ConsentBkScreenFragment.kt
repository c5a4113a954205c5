/*
 * Shows a consent prompt as a Bloks screen fragment. It finds its flow data in
 * ConsentPromptRegistry by the promptId argument, attaches that data to itself and colors its
 * background. A1x reads the argument and registers a back callback when the flow has a host. A1z,
 * given the view, picks the background color and the screen type from the same registry entry. A1t
 * slides the root view in and A1h slides it out, along X for "screen" or Y for "modal", so both
 * need screenType from A1z. Missing prompts go to ConsentPromptRegistry.onPromptMissing.
 */
package com.lanvedor.cuif.ui

import X.BloksFlowHelper
import X.ColorParser
import X.ComponentBinder
import X.ConsentPromptRegistry
import X.DialogColorHelper
import X.InterpolatorFactory
import X.MultiScreenFlowData
import X.PromptCallback
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import com.pelnerio.R
import com.lanvedor.wabloks.base.BkScreenFragment

class ConsentBkScreenFragment : BkScreenFragment {
    /**
     * Set by A1x from the arguments and used again by A1z to find the same registry entry.
     */
    lateinit var promptId: String
    /**
     * Set only in A1z, to the flow's screen type or "screen"; as a lateinit, reading it before
     * then throws.
     */
    lateinit var screenType: String

    constructor() : super(0)

    /**
     * The Int argument is ignored, and both constructors pass 0 to the superclass.
     */
    constructor(i: Int) : super(0)

    override fun A1h() {
        val context = A12()
        val view = A0A as ViewGroup
        val values: FloatArray
        val property: String
        // Slide the screen out horizontally, or a modal out vertically
        when (screenType) {
            "screen" -> {
                // Example: on a display 1080 px wide, translationX goes from 0 to 1080 and moves
                // the view one full width to the right.
                values = floatArrayOf(0.0f, ComponentBinder.getDisplayMetrics(context).widthPixels.toFloat())
                property = "translationX"
            }
            "modal" -> {
                values = floatArrayOf(0.0f, ComponentBinder.getDisplayMetrics(context).heightPixels.toFloat())
                property = "translationY"
            }
            else -> {
                // For any other screen type no animation runs, but A0W is still set to true, as on
                // the animated paths.
                this.A0W = true
                return
            }
        }
        val animator = ObjectAnimator.ofFloat(view, property, *values)
        animator.setDuration(280L)
        animator.setInterpolator(slideInterpolator)
        animator.start()
        this.A0W = true
    }

    override fun A1t() {
        // A0W is set before the type check, so it is true even when an unknown type skips the
        // animation.
        this.A0W = true
        val context = A12()
        val view = A0A as ViewGroup
        val values: FloatArray
        val property: String
        // Slide the screen in horizontally, or a modal in vertically
        when (screenType) {
            "screen" -> {
                // Starts one screen width to the right and ends at 0, the reverse of the exit in
                // A1h.
                values = floatArrayOf(ComponentBinder.getDisplayMetrics(context).widthPixels.toFloat(), 0.0f)
                property = "translationX"
            }
            "modal" -> {
                values = floatArrayOf(ComponentBinder.getDisplayMetrics(context).heightPixels.toFloat(), 0.0f)
                property = "translationY"
            }
            else -> return
        }
        val animator = ObjectAnimator.ofFloat(view, property, *values)
        animator.setDuration(280L)
        animator.setInterpolator(slideInterpolator)
        animator.start()
    }

    override fun A1x(bundle: Bundle?) {
        super.A1x(bundle)
        // requireNotNull throws IllegalArgumentException when the arguments have no promptId.
        val string = requireNotNull(A13().getString("promptId"))
        this.promptId = string
        val flowData = ConsentPromptRegistry.prompts[string]
        // With no registry entry, nothing is attached and no back callback is added. promptId is
        // still set, so A1z repeats the lookup and falls back to the default color and "screen".
        if (flowData == null) {
            ConsentPromptRegistry.onPromptMissing(this, this.promptId)
            return
        }
        val host = BloksFlowHelper.getFlowHost(flowData.flow)
        MultiScreenFlowData.attach(flowData, this)
        if (host != null) {
            // The callback is added only when the flow has a host, with this fragment as the
            // lifecycle owner that scopes it.
            A1B().onBackPressedDispatcher.addCallback(this, PromptCallback(host, flowData, 0))
        }
    }

    override fun A1z(bundle: Bundle?, view: View) {
        super.A1z(bundle, view)
        val flowData = ConsentPromptRegistry.prompts[this.promptId]
        val color: Int
        val type: String
        if (flowData != null) {
            val flow = flowData.flow
            val context = A12()
            // The default is a theme attribute with a color resource fallback, and both branches
            // start from this same value.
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
            // A null screen type from the flow becomes "screen", which selects the horizontal
            // slide.
            type = BloksFlowHelper.getScreenType(flow) ?: "screen"
        } else {
            color = ComponentBinder.resolveColor(A12(), R.attr.APKTOOL_DUMMYVAL_0x7f0400f0, R.color.APKTOOL_DUMMYVAL_0x7f060a89)
            type = "screen"
        }
        this.screenType = type
        view.setBackgroundColor(color)
    }

    companion object {
        /**
         * Created once and shared by every instance for both the entry slide and the exit slide.
         */
        val slideInterpolator: Interpolator = InterpolatorFactory.create(0.17f, 0.17f, 0.0f, 1.0f)
    }
}
