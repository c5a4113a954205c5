package X

/** The intro is over: the page goes on to the characters. A Kotlin object: its callers use it as a value. */
object NavigateEffect : AiViewEffect()
