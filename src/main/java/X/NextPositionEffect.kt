package X

/** The feed moves on to the next character. A Kotlin object: its callers use it as a value. */
object NextPositionEffect : AiViewEffect()
