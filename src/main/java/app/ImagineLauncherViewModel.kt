package app

import X.CreationState
import X.NameValuePair
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The launcher's side of the Imagine creation flow: the state it shows, the landing page's units
 * and page URLs, errors to show and the titles of the prompts started. selfName is the current
 * user's own name. (Kotlin: it resets to the Kotlin object [InitialGenerationState].)
 */
class ImagineLauncherViewModel(private val selfName: String?) {
    val repository = ImagineLauncherRepository()
    val state = MutableStateFlow<CreationState>(CreationState.IDLE)
    val landingUnits = MutableStateFlow<Any?>(null)
    val pageUrls = MutableStateFlow<Any?>(null)
    /**
     * No replay and 8 buffered slots. When the buffer is full the oldest unread value is dropped,
     * so tryEmit never suspends or fails.
     */
    val errorMessages = MutableSharedFlow<Any?>(0, 8, BufferOverflow.DROP_OLDEST)
    /**
     * Buffered the same way as errorMessages.
     */
    val titles = MutableSharedFlow<Any?>(0, 8, BufferOverflow.DROP_OLDEST)

    fun updateState(newState: CreationState) {
        state.value = newState
    }

    /** Whether the name is the current user's own. */
    fun isCurrentUser(name: String?): Boolean = name != null && name == selfName

    /** Starts generating for the prompt at the page slot: its title is shown and the state is generating. */
    fun startNamedCreation(name: String?, index: Int) {
        // The request and title are set before state turns GENERATING, so a collector reacting to
        // GENERATING reads this request, not the previous one.
        repository.generationState.value = NameValuePair.of(name, index)
        titles.tryEmit(name)
        state.value = CreationState.GENERATING
    }

    /**
     * A profile step ended: with an error (or its message) that is shown and the prompt page comes
     * back; with neither, generation starts for the name at the slot.
     */
    fun showFailure(error: Any?, message: Any?, name: String?, index: Int) {
        // Only when both are null does the step count as a success; either one alone means
        // failure.
        if (error == null && message == null) {
            startNamedCreation(name, index)
            return
        }
        // The message is shown in preference to the error when both are given.
        errorMessages.tryEmit(message ?: error)
        state.value = CreationState.IDLE
    }

    /** Starts generating for a launch of another kind: its prompt is the first value. */
    fun showOther(prompt: Any?, source: Any?, media: Any?) {
        // source is not stored; the pair holds the prompt and the media.
        repository.generationState.value = NameValuePair.of(prompt, media)
        titles.tryEmit(prompt)
        state.value = CreationState.GENERATING
    }

    /** Back to the prompt page with nothing generated. */
    fun reset() {
        // This is the same object the repository starts with, so a reset state equals a fresh one.
        repository.generationState.value = InitialGenerationState
        state.value = CreationState.IDLE
    }
}
