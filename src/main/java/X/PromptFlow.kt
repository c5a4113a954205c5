package X

import kotlinx.coroutines.flow.StateFlow

/** A read-only state flow: the current value and its updates. */
interface PromptFlow : StateFlow<Any?>
