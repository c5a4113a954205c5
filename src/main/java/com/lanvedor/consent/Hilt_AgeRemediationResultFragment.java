/*
 * Base fragment that wraps its context on first need and calls inject after either attach path.
 * setupComponentContext builds the wrapper only when none exists and notes whether the superclass
 * context is an activity context. A1k uses that note to return null before any context is
 * available. A1m also checks that an existing wrapper belongs to the activity being attached.
 */
package com.lanvedor.consent;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.Preconditions2;
import X.Strings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_AgeRemediationResultFragment extends WaFragment {
   public ContextWrapper componentContext;
   public boolean contextInjected;

   private void setupComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = Strings.wrapContext(super.A1k(), this);
         this.contextInjected = ActivityContextChecker.isActivityContext(super.A1k());
      }
   }

   @Override
   public Context A1k() {
      // Without a base context the recorded flag decides: unless an activity context was seen,
      // null is returned and no wrapper is built.
      if (super.A1k() == null && !this.contextInjected) {
         return null;
      }
      this.setupComponentContext();
      return this.componentContext;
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
      if (wrapper != null) {
         Context context = ContextWrapperUnwrapper.unwrap(wrapper);
         sameActivity = false;
         if (context == activity) {
            sameActivity = true;
         }
      } else {
         sameActivity = true;
      }

      // Fails when an existing wrapper unwraps to a different activity than the one now attached.
      Preconditions2.checkArgument(sameActivity);
      this.setupComponentContext();
      this.inject();
   }

   @Override
   public void A1v(Context context) {
      super.A1v(context);
      this.setupComponentContext();
      this.inject();
   }
}
