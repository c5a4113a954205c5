package X

/** The discovery page's intro (tutorial) is shown. A Kotlin object: its callers use it as a value. */
object IntroEffect : AiViewEffect()
