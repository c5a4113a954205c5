/*
 * Provides the injection and context handling beneath a status reshare bottom sheet. On attach it
 * builds a wrapped component context if none exists, checks that an existing wrapper unwraps to
 * the activity being attached, and then injects once by calling generatedComponent and passing the
 * fragment to BucketMerger.inject. getContext and the A1l inflater both route through the wrapper,
 * so inflated views see the component context.
 */
package com.lanvedor.status.privacy;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.BucketMerger;
import X.ContextWrapperUnwrapper;
import X.Preconditions2;
import X.Strings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_StatusReshareViewerNUXBottomSheet extends WDSBottomSheetDialogFragment {
   /**
    * True when the host context was an activity context at the time the wrapper was created.
    */
   public boolean hasParentContext;
   public ContextWrapper componentContext;
   public boolean injected = false;

   public Hilt_StatusReshareViewerNUXBottomSheet() {
   }

   // Lazily creates the wrapped component context.
   private void injectComponent() {
      if (this.componentContext == null) {
         this.componentContext = Strings.createContextWrapper(super.getContext(), this);
         this.hasParentContext = ActivityContextChecker.isActivityContext(super.getContext());
      }

   }

   @Override
   public LayoutInflater A1l(Bundle savedInstanceState) {
      return FragmentContextWrapper.inflaterFor(super.A1l(savedInstanceState), this);
   }

   @Override
   public void onAttach(Activity activity) {
      boolean contextMatches;
      check: {
         super.onAttach(activity);
         ContextWrapper contextWrapper = this.componentContext;
         if (contextWrapper != null) {
            // A wrapper left from a different activity makes contextMatches false; with no wrapper
            // yet, the check passes.
            if (ContextWrapperUnwrapper.unwrap(contextWrapper) != activity) {
               contextMatches = false;
               break check;
            }
         }

         contextMatches = true;
      }

      Preconditions2.checkState(contextMatches);
      this.injectComponent();
      this.injectIfNecessary();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.injectComponent();
      this.injectIfNecessary();
   }

   @Override
   public void injectIfNecessary() {
      if (!this.injected) {
         // Setting the flag first keeps a second onAttach overload from injecting again.
         this.injected = true;
         this.generatedComponent();
         BucketMerger.inject(this);
      }
   }

   @Override
   public Context getContext() {
      // With no host context and no recorded activity context, null is returned; otherwise the
      // wrapper is returned, created on demand.
      if (super.getContext() == null && !this.hasParentContext) {
         return null;
      }

      this.injectComponent();
      return this.componentContext;
   }
}
