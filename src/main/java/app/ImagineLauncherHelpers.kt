package app

/** Callbacks of the flows the Imagine launcher starts (Kotlin: they call back the Kotlin launcher). */
object ImagineLauncherHelpers {

    /** A flow's callback: it hands the flow's result back to the launcher under the code. */
    class LaunchCallback(val launcher: ImagineCreationLauncher, val code: Int) {
        /**
         * Each callback carries its own code, so the launcher can tell which flow finished.
         */
        fun onResult(result: Any?, isSuccess: Boolean) {
            launcher.onFlowResult(code, result, isSuccess)
        }
    }

    @JvmStatic
    fun createLaunchCallback(launcher: ImagineCreationLauncher, code: Int): LaunchCallback =
        LaunchCallback(launcher, code)
}
