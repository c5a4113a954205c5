/*
 * Gives HybridPaymentMethodPickerFragment a context wrapper and injects eleven dependencies into
 * it from a component resolved for this fragment. inject caches the wrapper in componentContext,
 * A1k serves it, and A1l routes the parent inflater through FragmentContextWrapper.inflaterFor.
 * Both A1m and A1v call inject and then injectMembers, and the injected flag keeps the fields from
 * being set twice.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.PaymentUiDependencies;
import X.PaymentProviders;
import X.LazyProviders;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ActivityComponent;
import X.PaymentMethodsStore;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.LayoutModeUtils;
import X.DisplayConstants;
import X.FragmentInjector;
import X.PaymentsDependencies;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_HybridPaymentMethodPickerFragment extends WaFragment {
   public ContextWrapper componentContext;
   public boolean contextChecked;
   /**
    * Starts false and turns true on the first injectMembers call; nothing here sets it back.
    */
   public boolean injected = false;

   // Wraps the base context once, the first time it is available.
   public void inject() {
      if (this.componentContext == null) {
         // super.A1k() is used so that inject does not loop back through this class's A1k, which
         // calls inject.
         this.componentContext = ArrayListUtils.wrapContext(super.A1k(), this);
         this.contextChecked = ActivityContextChecker.check(super.A1k());
      }
   }

   @Override
   public Context A1k() {
      // Example: with a null base context, null is returned only while contextChecked is false;
      // once it is true, the wrapper cached by inject is returned.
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

      // sameActivity is false only when a wrapper already exists and unwraps to an activity other
      // than the one passed in.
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
         // paymentSettings is wrapped by LazyProviders.lazy over component.paymentSettingsProvider
         // rather than read with get(), and methodPresenter is taken from
         // component.componentHolder. The casts require this instance to be a
         // HybridPaymentMethodPickerFragment.
         ActivityComponent component = FragmentInjector.componentFor((HybridPaymentMethodPickerFragment)this, AbPropsFlags.getFragmentComponent(this));
         ((HybridPaymentMethodPickerFragment)this).paymentMethodsStore = (PaymentMethodsStore)ActivityComponent.paymentMethodsStoreProvider(component).get();
         ((HybridPaymentMethodPickerFragment)this).layoutMode = LayoutModeUtils.getLayoutMode(component);
         ((HybridPaymentMethodPickerFragment)this).paymentSettings = LazyProviders.lazy(component.paymentSettingsProvider);
         ((HybridPaymentMethodPickerFragment)this).countryConfig = PaymentUiDependencies.getCountryConfig(component);
         ((HybridPaymentMethodPickerFragment)this).paymentsManager = DisplayConstants.getPaymentsManager(component);
         ((HybridPaymentMethodPickerFragment)this).methodSelector = PaymentUiDependencies.getMethodSelector(component);
         ((HybridPaymentMethodPickerFragment)this).methodPresenter = PaymentUiDependencies.getMethodPresenter(component.componentHolder);
         ((HybridPaymentMethodPickerFragment)this).fieldStatsLogger = FragmentInjector.getFieldStatsLogger(component);
         ((HybridPaymentMethodPickerFragment)this).methodIcons = PaymentsDependencies.getMethodIcons(component);
         ((HybridPaymentMethodPickerFragment)this).paymentService = PaymentProviders.getPaymentService(component);
         ((HybridPaymentMethodPickerFragment)this).paymentsGating = FragmentInjector.getPaymentsGating(component);
      }
   }
}
