/*
 * Provides the injection and context handling beneath StatusPrivacyBottomSheetDialogFragment.
 * Attaching creates a component-backed context wrapper once, checks that an existing wrapper still
 * unwraps to the activity being attached, and then fills the subclass's fields from the fragment's
 * activity component. The injected flag limits this to one pass, and getContext and the A1l
 * inflater both use the wrapper.
 */
package com.lanvedor.status.privacy;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ActivityContextChecker;
import X.ComponentHolder;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.FragmentInjector;
import X.FragmentResourceHelper;
import X.LayoutModeUtils;
import X.Preconditions2;
import X.ProviderWrapper;
import X.Strings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_StatusPrivacyBottomSheetDialogFragment extends WDSBottomSheetDialogFragment {
   /**
    * Records whether the host was an activity context at the moment the wrapper was created; it is
    * not updated later.
    */
   public boolean hasParentContext;
   public ContextWrapper componentContext;
   public boolean injected = false;

   public Hilt_StatusPrivacyBottomSheetDialogFragment() {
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
            // The check fails only on a reattach to an activity other than the one the existing
            // wrapper unwraps to.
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
      // Marking injected first means a second attach, or a throw partway through, never runs the
      // assignments again.
      if (!this.injected) {
         this.injected = true;
         // The cast requires this instance to be a StatusPrivacyBottomSheetDialogFragment; any
         // other subclass fails here with ClassCastException.
         StatusPrivacyBottomSheetDialogFragment fragment = (StatusPrivacyBottomSheetDialogFragment)this;
         FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
         ActivityComponent activityComponent = FragmentInjector.getActivityComponent(fragment, fragmentComponent);
         ComponentHolder holder = activityComponent.holder;
         // The presenter and the status settings come from the shared holder, while the remaining
         // helpers are built from the activity component; statusSettings is stored as a
         // ProviderWrapper around the holder's provider.
         fragment.privacyPresenter = FragmentInjector.providePrivacyPresenter(holder);
         fragment.privacyHelper = FragmentInjector.providePrivacyHelper(activityComponent);
         fragment.statusSettings = ProviderWrapper.wrap(holder.statusSettingsProvider);
         fragment.layoutMode = LayoutModeUtils.provideLayoutMode(activityComponent);
         fragment.layoutModeHelper = LayoutModeUtils.provideLayoutModeHelper(activityComponent);
         fragment.resourceHelper = FragmentResourceHelper.provideResourceHelper(activityComponent);
         fragment.dialogHelper = FragmentInjector.provideDialogHelper(activityComponent);
      }
   }

   @Override
   public Context getContext() {
      // A detached fragment with no recorded activity context gets null; in every other case the
      // existing or newly built wrapper is returned.
      if (super.getContext() == null && !this.hasParentContext) {
         return null;
      }

      this.injectComponent();
      return this.componentContext;
   }
}
