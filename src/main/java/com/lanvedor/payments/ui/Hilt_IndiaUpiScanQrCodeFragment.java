/*
 * Gives IndiaUpiScanQrCodeFragment a context wrapper and injects seven dependencies into it,
 * including qrScannerHelper and a scanSettings value wrapped by LazyProviders.lazy, from a
 * component resolved for this fragment. inject wraps the base context once and A1k returns it. A1m
 * and A1v each run inject and then injectMembers, whose injected flag stops a second injection.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.PaymentUiDependencies;
import X.PaymentProviders;
import X.LazyProviders;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ActivityComponent;
import X.ComponentHolder;
import X.QrScannerHelper;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.DisplayConstants;
import X.FragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_IndiaUpiScanQrCodeFragment extends WaFragment {
   public ContextWrapper componentContext;
   public boolean contextChecked;
   /**
    * False until the first injectMembers call, where it is set before any field is assigned.
    */
   public boolean injected = false;

   // Wraps the base context once, the first time it is available.
   public void inject() {
      if (this.componentContext == null) {
         // Wraps super.A1k() directly; calling this.A1k() here would re-enter inject while
         // componentContext is still null.
         this.componentContext = ArrayListUtils.wrapContext(super.A1k(), this);
         this.contextChecked = ActivityContextChecker.check(super.A1k());
      }
   }

   @Override
   public Context A1k() {
      // Returns null only while the base context is null and no check has passed.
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
      // Captured before inject runs, so the check sees only a wrapper from an earlier attach.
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

      // With no earlier wrapper, sameActivity is true and the check passes.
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
         // The casts require this instance to be an IndiaUpiScanQrCodeFragment. scanSettings is
         // wrapped by LazyProviders.lazy over a provider from component.componentHolder instead of
         // being fetched with get().
         ActivityComponent component = FragmentInjector.componentFor((IndiaUpiScanQrCodeFragment)this, AbPropsFlags.getFragmentComponent(this));
         ((IndiaUpiScanQrCodeFragment)this).countryConfig = PaymentUiDependencies.getCountryConfig(component);
         ((IndiaUpiScanQrCodeFragment)this).upiActions = PaymentUiDependencies.getUpiActions(component);
         ((IndiaUpiScanQrCodeFragment)this).paymentService = PaymentProviders.getPaymentService(component);
         ((IndiaUpiScanQrCodeFragment)this).paymentsManager = DisplayConstants.getPaymentsManager(component);
         ((IndiaUpiScanQrCodeFragment)this).qrScannerHelper = (QrScannerHelper)ActivityComponent.qrScannerHelperProvider(component).get();
         ((IndiaUpiScanQrCodeFragment)this).fieldStatsLogger = FragmentInjector.getFieldStatsLogger(component);
         ((IndiaUpiScanQrCodeFragment)this).scanSettings = LazyProviders.lazy(ComponentHolder.scanSettingsProvider(component.componentHolder));
      }
   }
}
