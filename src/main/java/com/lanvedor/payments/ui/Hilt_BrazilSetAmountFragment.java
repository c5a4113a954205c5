/*
 * Gives BrazilSetAmountFragment a context wrapper and injects six members into it from a component
 * resolved for this fragment. inject builds the wrapper once and caches it in componentContext.
 * A1k returns that cache, A1l wraps the parent inflater, and A1m and A1v both call inject and then
 * injectMembers. The injected flag makes the second of those calls a no-op, so the fields are set
 * once per instance.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.PaymentFlowCoordinator;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ActivityComponent;
import X.ComponentHolder;
import X.AmountInputHandler;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.ComponentBinder;
import X.FragmentInjector;
import X.PaymentsDependencies;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_BrazilSetAmountFragment extends WaFragment {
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
      // Example: before attach, the base context is null and contextChecked is false, so null
      // comes back; after inject has run, either a non-null base context or a null one with
      // contextChecked true returns the cached wrapper.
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

      // With no wrapper yet, sameActivity is always true here; only a wrapper that unwraps to a
      // different activity makes it false.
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
         // Every following line reads one dependency from this component. amountInputHandler and
         // paymentFlowCoordinator come from provider get() calls, the coordinator through
         // component.componentHolder; the rest use static getters.
         ActivityComponent component = FragmentInjector.componentFor((BrazilSetAmountFragment)this, AbPropsFlags.getFragmentComponent(this));
         ((BrazilSetAmountFragment)this).paymentsUtils = PaymentsDependencies.getPaymentsUtils(component);
         ((BrazilSetAmountFragment)this).amountLimits = PaymentsDependencies.getAmountLimits(component);
         ((BrazilSetAmountFragment)this).amountInputHandler = (AmountInputHandler)ActivityComponent.amountInputHandlerProvider(component).get();
         ((BrazilSetAmountFragment)this).paymentFlowCoordinator = (PaymentFlowCoordinator)ComponentHolder.paymentFlowCoordinatorProvider(component.componentHolder).get();
         ((BrazilSetAmountFragment)this).keyboardHelper = FragmentResourceHelper.getKeyboardHelper(component);
         ((BrazilSetAmountFragment)this).whatsAppLocale = ComponentBinder.getWhatsAppLocale(component);
      }
   }
}
