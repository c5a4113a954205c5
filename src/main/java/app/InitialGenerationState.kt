package app

/** The generation state before any image was asked for (a Kotlin object: the callers use it as a value). */
object InitialGenerationState
