/*
 * While the fragment is at least STARTED, keeps the voice composer's UI in step with two view
 * model flows. Each backgroundColor emission paints either the background view or the window,
 * tints the recording view and announces a color label for accessibility. When the display mode is
 * nonzero, pickerState emissions also add or remove PickerBottomBarFragment and switch which of
 * the recording, picker and controls containers is visible. repeatOnLifecycle cancels both
 * collectors when the lifecycle drops below STARTED and relaunches them on the next start, so each
 * block must handle running again.
 */
package com.lanvedor.status.composer.composer

import X.AccessibilityUtils
import X.BottomBarState
import X.ColorBlender
import X.DisplayConstants
import X.FlowHelpers
import X.FragmentUtils
import X.MenuUtils
import X.WindowUtils
import android.graphics.Color
import android.view.View
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelnerio.R
import com.lanvedor.status.composer.ConsolidatedStatusComposerActivity
import com.lanvedor.status.composer.textcomposer.bottombar.picker.PickerBottomBarFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the view model's background color and picker state while the fragment is started.
 */
class VoiceStatusComposerFragmentOnViewCreatedClosure2(
    private val fragment: VoiceStatusComposerFragment,
) : suspend (CoroutineScope) -> Unit {

    /**
     * repeatOnLifecycle suspends this call until the lifecycle is destroyed, so the closure does
     * not return while the fragment is alive.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The collectors are only active while the lifecycle is at least STARTED.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val viewModel = fragment.viewModel
            // The collector is launched in the repeatOnLifecycle scope passed as this, so it stops
            // when that block is cancelled.
            FlowHelpers.launchCollect(
                { color: Int ->
                    val backgroundView = fragment.backgroundView
                    if (backgroundView != null) {
                        backgroundView.setBackgroundColor(color)
                        // When a background view is present, the window is painted black rather
                        // than the picked color.
                        fragment.activity?.window?.let { window ->
                            WindowUtils.setWindowColor(window, Color.BLACK)
                        }
                    } else {
                        // Without a background view the color goes to the window itself.
                        WindowUtils.setWindowColor(FragmentUtils.requireWindow(fragment), color)
                        if (fragment.backgroundView == null) {
                            MenuUtils.createColorDrawable(color).setCornerRadius(0f)
                        }
                    }
                    // Tint the recording view with the color blended towards black
                    fragment.recordingView?.setBackgroundTint(
                        ColorBlender.blend(0.2f, color, Color.BLACK),
                    )

                    // The view model maps the color to a string resource id, and the label is
                    // announced again on every color emission.
                    val announcement = fragment.getString(fragment.viewModel.getStatusLabel(color))
                    AccessibilityUtils.announce(fragment.requireContext(), fragment.displayConfig, announcement)
                },
                this,
                viewModel.backgroundColor,
            )
            // In display mode 0 the picker flow is never collected, so the containers keep their
            // layout visibility.
            if (DisplayConstants.getDisplayMode(fragment.playbackSettings) != 0) {
                FlowHelpers.launchCollect(
                    { pickerState: BottomBarState? ->
                        val existingFragment =
                            fragment.childFragmentManager.findFragmentById(R.id.picker_bottom_bar_fragment)

                        if (pickerState != null) {
                            // Each non-null picker state tells the host whether a recorded file
                            // exists.
                            VoiceStatusComposerFragment.hostOf(fragment)?.setHasRecording(
                                fragment.recordingState?.file != null,
                            )
                            // Add the picker fragment if it isn't there yet
                            if (existingFragment == null) {
                                // The existingFragment check stops repeated emissions from adding
                                // a second picker to the same container.
                                val pickerFragment = PickerBottomBarFragment()
                                fragment.childFragmentManager.commit {
                                    add(R.id.picker_bottom_bar_fragment, pickerFragment)
                                }
                            }

                            // Swap record button → picker inside the bottom sheet
                            if (pickerState.ordinal == 1) {
                                // Only ordinal 1 hides the recording and controls containers;
                                // other non-null states leave visibility as it was.
                                fragment.recordingContainer?.visibility = View.GONE
                                fragment.pickerContainer?.visibility = View.VISIBLE
                                fragment.controlsContainer?.visibility = View.GONE
                            }
                        } else {
                            // Remove picker fragment if it exists
                            if (existingFragment != null) {
                                fragment.childFragmentManager.commit {
                                    remove(existingFragment)
                                }
                            }
                            VoiceStatusComposerFragment.hostOf(fragment)?.let { host ->
                                val hasRecording = fragment.recordingState?.file != null
                                // The host is cast to ConsolidatedStatusComposerActivity. The
                                // toolbar shows only when no recording file exists, and the bottom
                                // bar is made visible.
                                val activity = host as ConsolidatedStatusComposerActivity
                                activity.setToolbarVisible(!hasRecording, false)
                                activity.bottomBar?.visibility = View.VISIBLE
                            }

                            // Restore record button in the bottom sheet
                            fragment.recordingContainer?.visibility = View.VISIBLE
                            fragment.pickerContainer?.visibility = View.GONE
                            fragment.controlsContainer?.visibility = View.VISIBLE
                        }
                    },
                    this,
                    viewModel.pickerState,
                )
            }
        }
    }
}
