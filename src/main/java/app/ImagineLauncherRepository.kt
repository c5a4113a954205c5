package app

import X.CreationStatus
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The launcher's creation data: whether the "Imagine me" profile is made, and the request being
 * generated ([InitialGenerationState] before any). Kotlin: it starts from that Kotlin object.
 */
class ImagineLauncherRepository {
    @JvmField
    var creationStatus: CreationStatus = CreationStatus.UNKNOWN

    /**
     * Typed Any so that it can hold either InitialGenerationState or the NameValuePair the view
     * model sets.
     */
    @JvmField
    val generationState: MutableStateFlow<Any> = MutableStateFlow(InitialGenerationState)
}
