/*
 * Provides the injection and context handling beneath FirstStatusConfirmationDialogFragment. On
 * attach it builds a wrapped component context if none exists, checks that an existing wrapper
 * belongs to the activity being attached, then injects the base dialog fields once through the
 * activity component. getContext and the A1l inflater both go through that wrapper.
 */
package com.lanvedor.status.posting;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ComponentResolver;
import X.ContextWrapperUnwrapper;
import X.MenuUtils;
import X.Preconditions2;
import X.Strings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaDialogFragment;

public abstract class Hilt_FirstStatusConfirmationDialogFragment extends WaDialogFragment {
   /**
    * Set only when the wrapper is first built: true if the host context was then an activity
    * context.
    */
   public boolean hasParentContext;
   public ContextWrapper componentContext;
   public boolean injected = false;

   public Hilt_FirstStatusConfirmationDialogFragment() {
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
            // contextMatches is false only when a wrapper already exists and unwraps to a
            // different activity; a first attach always passes.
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
      // The flag is set before injecting, so if both onAttach overloads run, injection happens
      // once, and a failed injection is not retried.
      if (!this.injected) {
         this.injected = true;
         MenuUtils.injectBaseDialogFragment(ComponentResolver.resolveActivityComponent(this), this);
      }
   }

   @Override
   public Context getContext() {
      // Returns null only when there is no host context and no activity was recorded; otherwise it
      // returns the wrapper, building it first if needed.
      if (super.getContext() == null && !this.hasParentContext) {
         return null;
      }

      this.injectComponent();
      return this.componentContext;
   }
}
