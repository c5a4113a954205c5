/*
 * Provides the injection and context handling beneath the discard-changes confirmation dialog
 * nested in StatusPrivacyBottomSheetDialogFragment. onAttach creates the component-backed context
 * wrapper if it is missing, checks that any existing wrapper belongs to the new activity, then
 * injects once. Injection first fills the base dialog fields and then the privacy presenter and
 * string helper, both taken from the same component holder.
 */
package com.lanvedor.status.privacy;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ComponentBuilder;
import X.ComponentHolder;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.FragmentInjector;
import X.MenuUtils;
import X.Preconditions2;
import X.StringHelper;
import X.Strings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaDialogFragment;

public abstract class Hilt_StatusPrivacyBottomSheetDialogFragment_DiscardChangesConfirmationDialogFragment extends WaDialogFragment {
   /**
    * Captured together with componentContext; getContext relies on it after the host context goes
    * away.
    */
   public boolean hasParentContext;
   public ContextWrapper componentContext;
   public boolean injected = false;

   public Hilt_StatusPrivacyBottomSheetDialogFragment_DiscardChangesConfirmationDialogFragment() {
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
            // A wrapper created for an earlier activity that differs from this one makes
            // contextMatches false.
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
      // The flag is raised before any work, so repeated attach calls inject only once.
      if (!this.injected) {
         this.injected = true;
         // This instance must be the nested DiscardChangesConfirmationDialogFragment, or the cast
         // throws.
         StatusPrivacyBottomSheetDialogFragment.DiscardChangesConfirmationDialogFragment fragment = (StatusPrivacyBottomSheetDialogFragment.DiscardChangesConfirmationDialogFragment)this;
         FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
         // The activity component is read directly from the fragment component, which must
         // therefore be a ComponentBuilder.
         ActivityComponent activityComponent = ((ComponentBuilder)fragmentComponent).activityComponent;
         // Base dialog fields are injected before the dialog-specific ones, all from the same
         // activity component.
         MenuUtils.injectBaseDialogFragment(activityComponent, fragment);
         ComponentHolder holder = activityComponent.holder;
         fragment.privacyPresenter = FragmentInjector.providePrivacyPresenter(holder);
         fragment.stringHelper = StringHelper.provideStringHelper(holder);
      }
   }

   @Override
   public Context getContext() {
      // Returns null only for a fragment with no host context and no earlier activity context.
      if (super.getContext() == null && !this.hasParentContext) {
         return null;
      }

      this.injectComponent();
      return this.componentContext;
   }
}
