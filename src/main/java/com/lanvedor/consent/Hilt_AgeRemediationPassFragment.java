/*
 * Base for AgeRemediationPassFragment that wraps its context once and injects its helper once. The
 * context wrapper is built lazily from the superclass context, and A1k returns null until a base
 * context exists or an activity context has been seen. A1m and A1v both set up the wrapper and
 * then call inject, and the injected flag makes repeat calls do nothing.
 */
package com.lanvedor.consent;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.FragmentGraph;
import X.FragmentInjector;
import X.InjectionProviders;
import X.Preconditions2;
import X.Strings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_AgeRemediationPassFragment extends AgeRemediationResultFragment {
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
         // Passes only when the existing wrapper unwraps to the very activity being attached; a
         // fresh fragment with no wrapper always passes.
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
      // Set before the helper is resolved, so a second attach path skips the lookup.
      if (!this.injected) {
         this.injected = true;
         FragmentGraph graph = AbPropsFlags.getFragmentComponent(this);
         // Assumes the concrete instance is AgeRemediationPassFragment; any other subclass would
         // fail this cast with ClassCastException.
         AgeRemediationPassFragment fragment = (AgeRemediationPassFragment) this;
         // helper comes from a provider built for this fragment and its fragment graph, and is
         // fetched once per instance.
         fragment.helper = InjectionProviders.provide(FragmentInjector.injectorFor(fragment, graph)).get();
      }
   }
}
