package com.lanvedor.calling.ui.header

/**
 * Called with two arguments that are both ignored; only holder state decides what happens.
 */
class CallHeaderStateHolderUiStateClosure3(
    private val holder: CallHeaderStateHolder,
) : suspend (Any?, Any?) -> Unit {

    // Unregisters the call header subscription unless the call has already ended.
    override suspend fun invoke(obj: Any?, obj2: Any?) {
        if (!holder.isEnded) {
            val callHeaderSubscription = holder.callSubscription
            callHeaderSubscription.registry.unregister(callHeaderSubscription)
            // Cleared after unregistering so the subscription keeps no callback once removed.
            callHeaderSubscription.onUnregistered = null
        }
    }
}
