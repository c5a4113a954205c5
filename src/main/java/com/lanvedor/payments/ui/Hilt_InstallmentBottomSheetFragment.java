/*
 * Gives InstallmentBottomSheetFragment a context wrapper and injects installmentFormatter,
 * installmentOptions and paymentsGating into it from a component resolved for this fragment.
 * inject builds the wrapper once and A1k serves it. A1m and A1v each call inject and then
 * injectMembers, and the injected flag makes the second call do nothing.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.InstallmentDependencies;
import X.PaymentProviders;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ActivityComponent;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_InstallmentBottomSheetFragment extends WaFragment {
   /**
    * Once set it is not replaced, because inject only acts while it is null.
    */
   public ContextWrapper componentContext;
   public boolean contextChecked;
   public boolean injected = false;

   // Wraps the base context once, the first time it is available.
   public void inject() {
      if (this.componentContext == null) {
         this.componentContext = ArrayListUtils.wrapContext(super.A1k(), this);
         this.contextChecked = ActivityContextChecker.check(super.A1k());
      }
   }

   @Override
   public Context A1k() {
      // Example: a call before attach, with a null base context and contextChecked false, returns
      // null and builds nothing; the first call with a non-null base context builds and caches the
      // wrapper.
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

      // Receives false only when the wrapper from an earlier attach unwraps to a different
      // activity.
      Preconditions2.checkState(sameActivity);
      this.inject();
      this.injectMembers();
   }

   @Override
   public void A1v(Context context) {
      super.A1v(context);
      this.inject();
      this.injectMembers();
   }

   @Override
   public void injectMembers() {
      if(!this.injected) {
         this.injected = true;
         // installmentFormatter comes from component.componentHolder and the other two from the
         // component itself; the casts require this instance to be an
         // InstallmentBottomSheetFragment.
         ActivityComponent component = FragmentInjector.componentFor((InstallmentBottomSheetFragment)this, AbPropsFlags.getFragmentComponent(this));
         ((InstallmentBottomSheetFragment)this).installmentFormatter = InstallmentDependencies.getInstallmentFormatter(component.componentHolder);
         ((InstallmentBottomSheetFragment)this).installmentOptions = PaymentProviders.getInstallmentOptions(component);
         ((InstallmentBottomSheetFragment)this).paymentsGating = FragmentInjector.getPaymentsGating(component);
      }
   }
}
