/*
 * Supplies BrazilSaveCPFBottomSheet with a context wrapper and fills its fields from a component
 * resolved for this fragment. The A1m and A1v overrides each run inject and then
 * injectDialogMembers, so the first one to run does the work and the later one finds both already
 * done. A1k hands out the shared componentContext. The casts in injectDialogMembers require every
 * instance to be a BrazilSaveCPFBottomSheet, or they throw ClassCastException.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ActivityComponent;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.ComponentBinder;
import X.DisplayConstants;
import X.FragmentInjector;
import X.CpfDependencies;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_BrazilSaveCPFBottomSheet extends WDSBottomSheetDialogFragment {
   public ContextWrapper componentContext;
   /**
    * Set only alongside componentContext; while it is false, A1k returns null whenever the base
    * context is null.
    */
   public boolean contextChecked;
   public boolean injected = false;

   // Wraps the base context once, the first time it is available.
   public void inject() {
      if (this.componentContext == null) {
         // Uses super.A1k() because this class's A1k calls inject, and calling it here would
         // recurse while componentContext is still null.
         this.componentContext = ArrayListUtils.wrapContext(super.A1k(), this);
         this.contextChecked = ActivityContextChecker.check(super.A1k());
      }
   }

   @Override
   public Context A1k() {
      if(super.A1k() == null && !this.contextChecked) {
         return null;
      } else {
         this.inject();
         return this.componentContext;
      }
   }

   @Override
   public LayoutInflater A1l(Bundle bundle) {
      return FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
   }

   @Override
   public void A1m(Activity activity) {
      super.A1m(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // An existing wrapper must belong to the activity being attached.
      if(wrapper != null) {
         if(ContextWrapperUnwrapper.unwrap(wrapper) == activity) {
            sameActivity = true;
         } else {
            sameActivity = false;
         }
      } else {
         sameActivity = true;
      }

      // Example: a wrapper built over one activity, followed by an attach with another activity,
      // makes sameActivity false here.
      Preconditions2.checkState(sameActivity);
      this.inject();
      this.injectDialogMembers();
   }

   @Override
   public void A1v(Context context) {
      super.A1v(context);
      this.inject();
      this.injectDialogMembers();
   }

   @Override
   public void injectDialogMembers() {
      if(!this.injected) {
         // Set before the lookups, so the second lifecycle call skips the body.
         this.injected = true;
         ActivityComponent component = FragmentInjector.componentForSheet((BrazilSaveCPFBottomSheet)this, AbPropsFlags.getFragmentComponent(this));
         ((BrazilSaveCPFBottomSheet)this).systemServices = FragmentResourceHelper.getSystemServices(component);
         ((BrazilSaveCPFBottomSheet)this).paymentsManager = DisplayConstants.getPaymentsManager(component);
         ((BrazilSaveCPFBottomSheet)this).cpfValidator = CpfDependencies.getCpfValidator(component);
         ((BrazilSaveCPFBottomSheet)this).abProps = ComponentBinder.getAbProps(component);
      }
   }
}
