/*
 * Wraps the base context of ConfirmReceivePaymentFragment once and shares the wrapper through A1k,
 * and in each of A1m and A1v runs inject followed by injectMembers. Before that, A1m checks any
 * existing wrapper against the attaching activity.
 */
package com.lanvedor.payments.ui;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ArrayListUtils;
import X.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_ConfirmReceivePaymentFragment extends WaFragment {
   public ContextWrapper componentContext;
   /**
    * Holds the ActivityContextChecker.check result from the first inject, and lets A1k return the
    * cached wrapper even when the base context is null.
    */
   public boolean contextChecked;

   // Wraps the base context once, the first time it is available.
   public void inject() {
      if (this.componentContext == null) {
         this.componentContext = ArrayListUtils.wrapContext(super.A1k(), this);
         this.contextChecked = ActivityContextChecker.check(super.A1k());
      }
   }

   @Override
   public Context A1k() {
      // A null base context with contextChecked false returns null without building a wrapper.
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
         // With no wrapper yet there is nothing to compare, so the check passes.
         sameActivity = true;
      }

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
}
