/*
 * Base for a bottom-sheet dialog fragment that swaps its context for a lazily built wrapper and
 * runs a one-time injection step when attached. Both onAttach overloads build the wrapper and call
 * inject, and the injected flag limits that step to one run. getContext and the layout inflater
 * hand out the wrapper instead of the raw host context.
 */
package com.lanvedor.wds.components.bottomsheet;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ComponentContextWrapper;
import X.ComponentHelper;
import X.ContextWrapperUnwrapper;
import X.CursorUtils;
import X.GeneratedComponentOwner;
import X.Preconditions;
import X.ViewModelFactory;
import X.ViewModelFactoryWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class Hilt_WDSBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentOwner {
   /**
    * Created on the first generatedComponent call; volatile so the unlocked first check there sees
    * a fully built instance.
    */
   public volatile ContextWrapperUnwrapper componentManager;
   public ContextWrapper componentContextWrapper;
   /**
    * Set only when the wrapper is built, so getContext keeps returning the wrapper after that even
    * if the host context is gone.
    */
   public boolean usesHiltContext;
   public final Object componentLock = CursorUtils.newLock();
   public boolean injected = false;

   /**
    * Does nothing after the first call, so the wrapper always holds the context seen at the first
    * attach.
    */
   private void ensureComponentContext() {
      if (this.componentContextWrapper == null) {
         this.componentContextWrapper = new ComponentContextWrapper(super.getContext(), this);
         this.usesHiltContext = ActivityContextChecker.isActivityContext(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // Returns null only before the first attach, when there is no base context and no wrapper
      // has been built.
      if (super.getContext() == null && !this.usesHiltContext) {
         return null;
      }
      this.ensureComponentContext();
      return this.componentContextWrapper;
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(savedInstanceState), this);
   }

   @Override
   public void onAttach(Activity activity) {
      // Sets the lifecycle-called flag directly instead of calling the superclass overload.
      this.mCalled = true;
      boolean sameContext = true;
      // On a later attach, the existing wrapper must unwrap to this same activity, or the state
      // check below throws.
      if (this.componentContextWrapper != null) {
         if (ContextWrapperUnwrapper.unwrap(this.componentContextWrapper) != activity) {
            sameContext = false;
         }
      }

      Preconditions.checkState("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], sameContext);
      this.ensureComponentContext();
      this.inject();
   }

   public Hilt_WDSBottomSheetDialogFragment() {
      super();
   }

   public Hilt_WDSBottomSheetDialogFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on componentLock, so concurrent first calls create only one
      // manager.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ContextWrapperUnwrapper(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      this.inject();
   }

   public void inject() {
      // The flag makes repeated attaches inject only once. The cast below requires the runtime
      // instance to be a WDSBottomSheetDialogFragment.
      if (!this.injected) {
         this.injected = true;
         this.generatedComponent();
         ((WDSBottomSheetDialogFragment)this).helper = ComponentHelper.create();
      }
   }

   @Override
   public ViewModelFactory getDefaultViewModelProviderFactory() {
      return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
   }
}
