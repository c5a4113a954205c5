/*
 * Gives ConfirmPaymentFragment a context wrapper and injects five dependencies into it, among them
 * paymentsGating and transactionStore, from a component resolved for this fragment. inject makes
 * the wrapper once and A1k shares it. A1m and A1v each call inject and then injectMembers, and the
 * injected flag limits member injection to the first of those calls.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.PaymentFlowCoordinator;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ActivityComponent;
import X.ComponentHolder;
import X.PaymentConfirmationHelper;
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

public abstract class Hilt_ConfirmPaymentFragment extends WaFragment {
   /**
    * Created by inject from super.A1k(); A1m compares the activity it unwraps to with each newly
    * attached activity.
    */
   public ContextWrapper componentContext;
   public boolean contextChecked;
   public boolean injected = false;

   // Wraps the base context once, the first time it is available.
   public void inject() {
      if (this.componentContext == null) {
         // Reading super.A1k() keeps inject from calling back into this class's A1k override,
         // which itself calls inject.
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

      // Only an existing wrapper over a different activity leaves sameActivity false.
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
         // The casts throw ClassCastException unless this instance is a ConfirmPaymentFragment;
         // confirmationHelper and paymentFlowCoordinator come from providers, the rest from static
         // getters.
         ActivityComponent component = FragmentInjector.componentFor((ConfirmPaymentFragment)this, AbPropsFlags.getFragmentComponent(this));
         ((ConfirmPaymentFragment)this).paymentsGating = FragmentInjector.getPaymentsGating(component);
         ((ConfirmPaymentFragment)this).fieldStatsLogger = FragmentInjector.getFieldStatsLogger(component);
         ((ConfirmPaymentFragment)this).confirmationHelper = (PaymentConfirmationHelper)ActivityComponent.confirmationHelperProvider(component).get();
         ((ConfirmPaymentFragment)this).transactionStore = FragmentInjector.getTransactionStore(component);
         ((ConfirmPaymentFragment)this).paymentFlowCoordinator = (PaymentFlowCoordinator)ComponentHolder.paymentFlowCoordinatorProvider(component.componentHolder).get();
      }
   }
}
