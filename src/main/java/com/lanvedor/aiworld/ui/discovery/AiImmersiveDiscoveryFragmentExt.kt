package com.lanvedor.aiworld.ui.discovery

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Fails when the view's lifecycle is already over: work bound to a destroyed view would never run.
 * (Kotlin: the discovery page's Kotlin closures call it as an extension.)
 */
internal fun LifecycleOwner.checkAttached() {
    // DESTROYED is the final state, so any earlier state passes, even INITIALIZED before the view
    // is created.
    check(lifecycle.currentState != Lifecycle.State.DESTROYED) { "the view of the discovery page is destroyed" }
}
