package app

import com.meta.metaai.imagine.creation.impl.launcher.ImagineCreationLauncherHandleMEmuProfileSuccessClosure
import com.meta.metaai.imagine.creation.impl.launcher.ImagineCreationLauncherInitViewModelsClosure4
import com.meta.metaai.imagine.creation.impl.launcher.ImagineCreationLauncherInitViewModelsClosure5
import com.meta.metaai.imagine.creation.impl.launcher.ImagineCreationLauncherInitViewModelsClosure6
import com.meta.metaai.imagine.creation.impl.launcher.ImagineCreationLauncherInitViewModelsClosure7
import com.meta.metaai.imagine.creation.impl.launcher.ImagineCreationLauncherInitViewModelsClosure8
import com.meta.metaai.imagine.creation.impl.launcher.ImagineCreationLauncherLaunchImagineCreationFlowClosure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Launches the Imagine creation flow for a screen and follows it: the view models' flows are
 * collected into what the screen shows, and what the flow ends with goes to [events].
 * Kotlin: its closures are handed suspend blocks.
 */
class ImagineCreationLauncher(
    val viewModel: ImagineLauncherViewModel,
    val editViewModel: ImagineLauncherEditViewModel,
    private val scope: CoroutineScope,
) {
    /** What the flows end with, for the screen that launched them (the last is kept for a screen that comes later). */
    val events = MutableSharedFlow<CreationEvent>(1, 16, BufferOverflow.DROP_OLDEST)

    /**
     * These hold the last values of view model flows 0, 1, 3 and 4, and are null until the first
     * value arrives.
     */
    var landingUnits: Any? = null
    var pageUrls: Any? = null
    var title: Any? = null
    var editMessage: Any? = null

    /** The flow shown now (null when none), where, and its callback. */
    var activeFlow: String? = null
    /**
     * These are set together in launchFlow and cleared together in onFlowResult.
     */
    var activeParams: ImagineContainerParams? = null
    var activeCallback: ImagineLauncherHelpers.LaunchCallback? = null

    /** Starts following the view models' flows. */
    fun initViewModels() {
        val collectors = listOf(
            ImagineCreationLauncherInitViewModelsClosure4(this),
            ImagineCreationLauncherInitViewModelsClosure5(this),
            ImagineCreationLauncherInitViewModelsClosure6(this),
            ImagineCreationLauncherInitViewModelsClosure7(this),
            ImagineCreationLauncherInitViewModelsClosure8(this),
        )
        // Each collector gets its own coroutine, so one slow flow does not hold up the others; all
        // end when scope is cancelled.
        for (collector in collectors) {
            scope.launch { collector(this) }
        }
    }

    /** Opens the creation flow in the container. */
    fun launchImagineCreationFlow(containerParams: ImagineContainerParams): Job =
        scope.launch { ImagineCreationLauncherLaunchImagineCreationFlowClosure(this@ImagineCreationLauncher, containerParams)(this) }

    /** The "Imagine me" profile step ended with the result, for the input the flow was launched with. */
    fun handleMEmuProfileSuccess(input: CreationInput, result: CreationResult): Job =
        scope.launch { ImagineCreationLauncherHandleMEmuProfileSuccessClosure(this@ImagineCreationLauncher, input, result)(this) }

    /**
     * Lets closures start work in the same scope, so it ends with the launcher's.
     */
    fun launchInScope(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    fun sendEvent(event: CreationEvent) {
        // Never suspends: with DROP_OLDEST a full buffer of 16 beyond the one replayed loses its
        // oldest event, and tryEmit always succeeds.
        events.tryEmit(event)
    }

    /** Shows the named flow in the container; the callback brings its result back. */
    fun launchFlow(containerParams: ImagineContainerParams, flowName: String, callback: ImagineLauncherHelpers.LaunchCallback) {
        // This replaces any flow shown before; that flow's code will no longer match in
        // onFlowResult.
        activeFlow = flowName
        activeParams = containerParams
        activeCallback = callback
    }

    /** A flow started with the code ended: it is closed and its result sent on. */
    fun onFlowResult(code: Int, result: Any?, isSuccess: Boolean) {
        // Only the flow still active is cleared; a late result from an older flow leaves the
        // current one in place.
        if (activeCallback?.code == code) {
            activeFlow = null
            activeParams = null
            activeCallback = null
        }
        // The event is sent whether or not the code matched.
        sendEvent(CreationEvent(result, isSuccess))
    }

    /** A value of the view model flow with the index (see [LauncherCollector]). */
    fun onCollected(index: Int, value: Any?) {
        // At index 2 a non-null value is sent as an unsuccessful event, and null sends nothing.
        when (index) {
            0 -> landingUnits = value
            1 -> pageUrls = value
            2 -> if (value != null) sendEvent(CreationEvent(value, false))
            3 -> title = value
            4 -> editMessage = value
            else -> throw IllegalStateException("no launcher collector $index")
        }
    }
}
