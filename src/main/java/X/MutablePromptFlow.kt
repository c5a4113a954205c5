package X

import kotlinx.coroutines.flow.MutableStateFlow

/** A state flow whose value can be set; it hands on to kotlinx's MutableStateFlow. */
class MutablePromptFlow(initialValue: Any?) : PromptFlow, MutableStateFlow<Any?> by MutableStateFlow(initialValue)
