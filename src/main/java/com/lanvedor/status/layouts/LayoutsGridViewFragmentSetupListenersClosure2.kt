package com.lanvedor.status.layouts

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

// Re-runs the fragment's collector block each time it reaches STARTED, cancelling it when it drops below.
class LayoutsGridViewFragmentSetupListenersClosure2(
  private val fragment: LayoutsGridViewFragment,
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope argument goes unused; repeatOnLifecycle suspends here until the fragment's lifecycle
   * is destroyed.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    // A fresh collector is built per call, not per restart; each STARTED entry re-runs its block.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED, LayoutsGridViewFragmentSetupListenersClosure2x1(fragment))
  }
}
