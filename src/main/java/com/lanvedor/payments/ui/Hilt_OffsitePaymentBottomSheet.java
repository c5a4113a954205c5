/*
 * Gives OffsitePaymentBottomSheet a context wrapper and fills six of its fields, among them clock,
 * offsitePaymentLogger and offsitePaymentHandler, from the component that
 * ComponentResolver.resolve returns for this sheet. inject wraps the base context once and A1k
 * returns that wrapper. A1m and A1v both call inject and then injectDialogMembers, which the
 * injected flag limits to one run per instance.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.OffsitePaymentHandler;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ActivityComponent;
import X.OffsitePaymentLogger;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.ComponentBinder;
import X.ComponentResolver;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_OffsitePaymentBottomSheet extends WDSBottomSheetDialogFragment {
   public ContextWrapper componentContext;
   /**
    * Stores the ActivityContextChecker.check result taken at the first inject; only when it is
    * true may A1k return the wrapper while the base context is null.
    */
   public boolean contextChecked;
   public boolean injected = false;

   // Wraps the base context once, the first time it is available.
   public void inject() {
      if (this.componentContext == null) {
         // Reads super.A1k() because this class's A1k calls inject and would recurse.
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
      // Read before inject, so only a wrapper from a previous attach is compared with the new
      // activity.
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
      // Set first, so the later of A1m and A1v returns without resolving the component again.
      if(!this.injected) {
         this.injected = true;
         // offsitePaymentLogger and offsitePaymentHandler are fetched from provider fields with
         // get(), the handler through component.componentHolder. The casts need this instance to
         // be an OffsitePaymentBottomSheet.
         ActivityComponent component = ComponentResolver.resolve((OffsitePaymentBottomSheet)this, AbPropsFlags.getFragmentComponent(this));
         ((OffsitePaymentBottomSheet)this).globalUi = FragmentResourceHelper.getGlobalUi(component);
         ((OffsitePaymentBottomSheet)this).offsitePaymentLogger = (OffsitePaymentLogger)component.offsitePaymentLoggerProvider.get();
         ((OffsitePaymentBottomSheet)this).systemServices = FragmentResourceHelper.getSystemServices(component);
         ((OffsitePaymentBottomSheet)this).clock = ComponentBinder.getClock(component);
         ((OffsitePaymentBottomSheet)this).offsitePaymentHandler = (OffsitePaymentHandler)component.componentHolder.offsitePaymentHandlerProvider.get();
         ((OffsitePaymentBottomSheet)this).abProps = ComponentBinder.getAbProps(component);
      }
   }
}
