/*
 * Shows a call-rating bottom sheet whose buttons pass user intents to a view model, and closes
 * itself when that model emits an action. A1o inflates and wires the layout and caches views in
 * fields that A1q clears again. The dialog built in A25 gets the same view model, so sheet and
 * dialog share one model.
 */
package com.lanvedor.calling.ui.callrating

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelnerio.R
import com.lanvedor.WaTextView
import com.lanvedor.calling.ui.callrating.util.NonDraggableBottomSheetBehaviour
import com.lanvedor.wds.components.button.WDSButton
import common.CallRatingBottomSheetDialogFragment
import common.CallRatingBottomSheetViewModel
import X.DialogUtils
import common.LifecycleFlows
import X.ViewUtils

class CallRatingBottomSheet : BottomSheetDialogFragment() {

    /**
     * Built on first access, so each fragment instance gets its own model, used by both A1o's
     * listeners and A25's dialog.
     */
    val viewModel: CallRatingBottomSheetViewModel by lazy {
        CallRatingBottomSheetViewModel()
    }

    var bottomSheetView: View? = null
    var bottomSheetBehaviour: NonDraggableBottomSheetBehaviour<View>? = null
    var submitButton: WDSButton? = null
    var titleText: WaTextView? = null

    override fun A1o(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        // This local shadows the field. It holds the inflated root that is returned, while the
        // field is set below to the inner bottom_sheet view.
        val bottomSheetView = inflater.inflate(R.layout.activity_call_rating_bottom_sheet, container)
        // Close and not-now send the same intent and do not dismiss directly. The sheet closes
        // only when the model answers on actionsBus.
        bottomSheetView?.let { view ->
            listOf(
                ViewUtils.requireViewById(view, R.id.close_button),
                ViewUtils.requireViewById(view, R.id.not_now_button)
            ).forEach { it.setOnClickListener { viewModel.onViewIntent(ViewIntent.DismissDropDownClicked) } }

            titleText = ViewUtils.requireViewById(view, R.id.title_text) as WaTextView
            this.bottomSheetView = ViewUtils.requireViewById(view, R.id.bottom_sheet)
            submitButton = (ViewUtils.requireViewById(view, R.id.submit_button) as WDSButton).apply {
                setOnClickListener { viewModel.onViewIntent(ViewIntent.SubmitButtonClicked) }
            }

            // The cast throws ClassCastException unless the layout gives bottom_sheet a
            // NonDraggableBottomSheetBehaviour. Dragging is then turned off so the user cannot
            // swipe the sheet away.
            bottomSheetBehaviour =
                (BottomSheetBehavior.from<View>(ViewUtils.requireViewById(view, R.id.bottom_sheet))
                    as NonDraggableBottomSheetBehaviour<View>)
                    .apply {
                        A0X(3)
                        A0e(true)
                        A0d(true)
                        A0h = false
                        draggable = false
                    }

            A03?.let {
                DialogUtils.applyWindowColor(R.color.call_rating_bottom_sheet_background, it)
            }

            LifecycleFlows.collect(A1E(), viewModel.uiState, { uiState ->

            }, 15)

            // Both actions close the sheet. dismissAllowingStateLoss avoids the
            // IllegalStateException a plain dismiss raises after state is saved.
            LifecycleFlows.collect(A1E(), viewModel.actionsBus, { action ->
                when (action) {
                    Action.DismissBottomSheet -> {
                        dismissAllowingStateLoss()
                    }
                    Action.SubmitCompleted -> {
                        dismissAllowingStateLoss()
                    }
                }

            }, 15)
            LifecycleFlows.collect(A1E(), viewModel.events, { event ->
            }, 15)
        }

        return bottomSheetView
    }

    override fun A1q() {
        super.A1q()
        // Clears the view references when A1q runs, so they are not held past that point.
        submitButton = null
        titleText = null
        bottomSheetView = null
    }

    override fun A1t() {
        super.A1t()
        // The cast fails unless the parent of A15() is a View.
        val bottomSheet = A15().parent as View
        BottomSheetBehavior.from(bottomSheet).apply {
            A0X(3)
        }
    }

    override fun A1x(savedInstanceState: Bundle?) {
        super.A1x(savedInstanceState)
        A28(
            0,
            R.style.FbDialogStyle_CallRatingBottomSheetStyle
        )
        // Runs only if A19() and its window are non-null, and otherwise does nothing.
        A19()?.window?.run {
            statusBarColor = android.graphics.Color.TRANSPARENT
        }
    }

    override fun A25(savedInstanceState: Bundle?): Dialog {
        return CallRatingBottomSheetDialogFragment(
            A12(),
            viewModel,
            A23()
        )
    }
}
