/*
 * Gives IndiaUpiMyQrFragment a context wrapper and fills eleven of its fields, among them
 * qrCodeRenderer, contactQrManager and upiActions, from a component resolved for this fragment.
 * inject builds the wrapper once and A1k returns it. A1m, after comparing any existing wrapper
 * with the attaching activity, and A1v both call inject and then injectMembers. The injected flag
 * makes member injection happen once per instance.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.PaymentUiDependencies;
import X.PaymentProviders;
import X.QrCodeRenderer;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ActivityComponent;
import X.ComponentHolder;
import X.ContactQrManager;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.ComponentBinder;
import X.ContinuationCallbackFactory;
import X.FragmentInjector;
import X.PaymentsDependencies;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_IndiaUpiMyQrFragment extends WaFragment {
   /**
    * Once built, every A1k call shares it; A1m unwraps it to compare against a newly attached
    * activity.
    */
   public ContextWrapper componentContext;
   public boolean contextChecked;
   public boolean injected = false;

   // Wraps the base context once, the first time it is available.
   public void inject() {
      if (this.componentContext == null) {
         this.componentContext = ArrayListUtils.wrapContext(super.A1k(), this);
         // Runs on the same base context that was just wrapped; its result decides whether A1k may
         // return the cache when the base context is null.
         this.contextChecked = ActivityContextChecker.check(super.A1k());
      }
   }

   @Override
   public Context A1k() {
      // Both conditions must hold for null; a non-null base context, or a null one after a passing
      // check, leads to the cached wrapper.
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

      // Example: with a wrapper over activity A and A1m called with activity B, unwrap returns A
      // and sameActivity is false.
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
         // contactQrManager is read straight from a provider field on the component, and
         // qrCodeRenderer from a provider on component.componentHolder; the other fields use
         // static getters.
         ActivityComponent component = FragmentInjector.componentFor((IndiaUpiMyQrFragment)this, AbPropsFlags.getFragmentComponent(this));
         ((IndiaUpiMyQrFragment)this).contactQrManager = (ContactQrManager)component.contactQrManagerProvider.get();
         ((IndiaUpiMyQrFragment)this).paymentService = PaymentProviders.getPaymentService(component);
         ((IndiaUpiMyQrFragment)this).meManager = ComponentBinder.getMeManager(component);
         ((IndiaUpiMyQrFragment)this).paymentsUtils = PaymentsDependencies.getPaymentsUtils(component);
         ((IndiaUpiMyQrFragment)this).callbackFactory = ContinuationCallbackFactory.getCallbackFactory(component);
         ((IndiaUpiMyQrFragment)this).paymentsGating = FragmentInjector.getPaymentsGating(component);
         ((IndiaUpiMyQrFragment)this).qrCodeRenderer = (QrCodeRenderer)ComponentHolder.qrCodeRendererProvider(component.componentHolder).get();
         ((IndiaUpiMyQrFragment)this).contactsManager = FragmentInjector.getContactsManager(component);
         ((IndiaUpiMyQrFragment)this).qrActions = PaymentUiDependencies.getQrActions(component);
         ((IndiaUpiMyQrFragment)this).countryConfig = PaymentUiDependencies.getCountryConfig(component);
         ((IndiaUpiMyQrFragment)this).upiActions = PaymentUiDependencies.getUpiActions(component);
      }
   }
}
