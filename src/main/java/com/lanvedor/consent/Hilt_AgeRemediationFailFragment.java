/*
 * Base fragment that wraps its context once and runs injection once. setupComponentContext builds
 * the wrapper from the superclass context on first need and records whether that context is an
 * activity context. A1k returns the wrapper, or null while no base context exists. Both attach
 * paths, A1m and A1v, set up the wrapper and then call inject, which the injected flag limits to
 * one run.
 */
package com.lanvedor.consent;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.BucketMerger;
import X.ContextWrapperUnwrapper;
import X.Preconditions2;
import X.Strings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.consent.common.AgeBanFragment;

public abstract class Hilt_AgeRemediationFailFragment extends AgeBanFragment {
   public ContextWrapper componentContext;
   public boolean contextInjected;
   public boolean injected = false;

   private void setupComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = Strings.wrapContext(super.A1k(), this);
         this.contextInjected = ActivityContextChecker.isActivityContext(super.A1k());
      }
   }

   @Override
   public Context A1k() {
      // Returns null only while the superclass has no context and no activity context was
      // recorded; otherwise the wrapper is built if needed and returned.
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
         // A wrapper built for an earlier activity fails the check when attached to a different
         // one; when no wrapper exists yet, any activity passes.
         if (context == activity) {
            sameActivity = true;
         }
      } else {
         sameActivity = true;
      }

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

   @Override
   public void inject() {
      // The flag is set before the component and injection calls, so a second attach returns at
      // once even if those calls are still in progress.
      if (!this.injected) {
         this.injected = true;
         this.generatedComponent();
         BucketMerger.inject(this);
      }
   }
}
