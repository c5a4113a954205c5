/*
 * Inflates the onboarding complete layout, whose root must be a FrameLayout, and keeps that root
 * in rootLayout from onCreateView until onDestroyView. onViewCreated then sends the view model's
 * uiEvents to a collector built from this fragment.
 */
package com.lanvedor.metaai.ui.imagineme

import X.ImagineMeViewModel
import X.IndexedFlowCollector
import X.ViewModelExtrasProducer
import X.ViewModelFactoryProducer
import X.ViewModelStoreProducer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import X.ExtrasViewModelLazy as ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelnerio.R
import kotlinx.coroutines.launch

class ImagineMeOnboardingErrorOrCompleteFragment : Hilt_ImagineMeOnboardingErrorOrCompleteFragment() {
   /**
    * Non-null only between onCreateView and onDestroyView, so any other reader must handle null.
    */
   var rootLayout: FrameLayout? = null
   /**
    * Resolved lazily from producers built on this fragment, so the view model is created or
    * fetched on first access, here when uiEvents is first collected.
    */
   val viewModel: ImagineMeViewModel by ViewModelLazy(
      ImagineMeViewModel::class,
      ViewModelStoreProducer(this),
      ViewModelFactoryProducer(this),
      ViewModelExtrasProducer(this)
   )

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
      val view: View = inflater.inflate(R.layout.imagine_me_onboarding_complete_layout, container, false)
      // The cast throws ClassCastException if the layout's root element is not a FrameLayout.
      val rootLayoutView: FrameLayout = view as FrameLayout
      this.rootLayout = rootLayoutView
      return rootLayoutView
   }

   override fun onDestroyView() {
      super.onDestroyView()
      // Cleared so a fragment that outlives its view holds no destroyed view hierarchy.
      this.rootLayout = null
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      // A new coroutine starts on each view creation; repeatOnLifecycle returns once that view's
      // lifecycle is destroyed, which ends the coroutine.
      lifecycleScope.launch {
         // Collect view model events only while the view is at least started.
         viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.uiEvents.collect(
               IndexedFlowCollector.create(this@ImagineMeOnboardingErrorOrCompleteFragment, 34)
            )
         }
      }
   }
}
