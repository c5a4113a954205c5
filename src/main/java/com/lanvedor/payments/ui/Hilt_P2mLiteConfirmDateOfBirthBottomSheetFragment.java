/*
 * Extends ConfirmDateOfBirthBottomSheetFragment with a context wrapper and fills four fields from
 * a component resolved for this fragment. inject wraps the base context once and A1k serves the
 * wrapper, while A1l wraps the parent inflater. A1m and A1v each call inject and then
 * injectMembers, which the injected flag keeps to one run.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ActivityComponent;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.Preconditions2;
import X.ComponentBinder;
import X.StringHelper;
import X.DisplayConstants;
import X.FragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.payments.ui.compliance.ConfirmDateOfBirthBottomSheetFragment;

public abstract class Hilt_P2mLiteConfirmDateOfBirthBottomSheetFragment extends ConfirmDateOfBirthBottomSheetFragment {
   /**
    * Built from super.A1k(), so the parent class's context is what gets wrapped, not the result of
    * this override.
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
      // Null comes back only when the base context is null and no earlier inject recorded a
      // passing check.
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

      // An attach with an activity other than the one already wrapped makes sameActivity false
      // here.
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
         // abProps is set through a cast to ConfirmDateOfBirthBottomSheetFragment, so that field
         // belongs to the parent class. The other three fields are on
         // P2mLiteConfirmDateOfBirthBottomSheetFragment, which this instance must be for the casts
         // to succeed.
         ActivityComponent component = FragmentInjector.componentFor((P2mLiteConfirmDateOfBirthBottomSheetFragment)this, AbPropsFlags.getFragmentComponent(this));
         ((P2mLiteConfirmDateOfBirthBottomSheetFragment)this).paymentsManager = DisplayConstants.getPaymentsManager(component);
         ((ConfirmDateOfBirthBottomSheetFragment)this).abProps = ComponentBinder.getAbProps(component);
         ((P2mLiteConfirmDateOfBirthBottomSheetFragment)this).whatsAppLocale = ComponentBinder.getWhatsAppLocale(component);
         ((P2mLiteConfirmDateOfBirthBottomSheetFragment)this).stringFormatter = StringHelper.getStringFormatter(component);
      }
   }
}
