/*
 * Gives the fragment a wrapped context and a lazily built component, and injects the
 * DisclosureFragment subclass from that component once. ensureInjected builds the context wrapper
 * and the hasHiltContext flag the first time it runs. A1k then returns that cached wrapper, and
 * A1l passes the parent's inflater through FragmentContextWrapper.inflaterFor. A1m and A1v share
 * one injection block guarded by injected, so whichever runs first injects and the other skips it.
 * generatedComponent creates the component manager at most once per instance, using double-checked
 * locking on componentLock.
 */
package com.lanvedor.instrumentation.product.ui;

import X.FragmentContextWrapper;

import X.ComponentProvider;
import X.ContextCheck;
import X.ContextUnwrapper;
import X.FragmentInjector;
import X.GeneratedComponentOwner;
import X.IntegerConstants;
import X.Strings;
import X.ViewModelFactory;
import X.ViewModelFactoryWrapper;
import X._2yF;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_DisclosureFragment extends Fragment implements GeneratedComponentOwner {
   /**
    * A1m and A1v both check this flag, so the injection call runs a single time per instance.
    */
   public boolean injected = false;
   public ContextWrapper contextWrapper;
   /**
    * Volatile so that the unlocked null check in generatedComponent sees a fully published
    * manager.
    */
   public volatile ContextUnwrapper componentManager;
   public boolean hasHiltContext;
   public final Object componentLock = IntegerConstants.newObject();

   /**
    * Acts only while contextWrapper is null, so after the first call both fields keep the values
    * taken from that call's super.A1k().
    */
   private void ensureInjected() {
      if (this.contextWrapper == null) {
         this.contextWrapper = Strings.createContextWrapper(super.A1k(), this);
         this.hasHiltContext = ContextCheck.check(super.A1k());
      }
   }

   @Override
   public Context A1k() {
      // Returns null when super.A1k() is null and the flag is false, even if a wrapper was built
      // earlier. hasHiltContext is set only together with contextWrapper, so when the flag is true
      // the cached wrapper is returned.
      if (super.A1k() == null && !this.hasHiltContext) {
         return null;
      }
      this.ensureInjected();
      return this.contextWrapper;
   }

   @Override
   public LayoutInflater A1l(Bundle bundle) {
      return FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
   }

   @Override
   public void A1m(Activity activity) {
      this.A0W = true;
      boolean matchesActivity;
      // With no wrapper yet the check passes; otherwise it passes only if the wrapper unwraps to
      // this exact activity instance, compared by reference.
      if (this.contextWrapper != null) {
         if (ContextUnwrapper.unwrap(this.contextWrapper) == activity) {
            matchesActivity = true;
         } else {
            matchesActivity = false;
         }
      } else {
         matchesActivity = true;
      }

      _2yF.A1a(matchesActivity);
      this.ensureInjected();
      if (!this.injected) {
         this.injected = true;
         // The cast of this to DisclosureFragment throws ClassCastException for any other
         // subclass.
         FragmentInjector.injectDisclosureFragment((FragmentInjector) (ComponentProvider) this.generatedComponent(), (DisclosureFragment) this);
      }
   }

   @Override
   public void A1v(Context context) {
      super.A1v(context);
      this.ensureInjected();
      if (!this.injected) {
         this.injected = true;
         FragmentInjector.injectDisclosureFragment((FragmentInjector) (ComponentProvider) this.generatedComponent(), (DisclosureFragment) this);
      }
   }

   @Override
   public ViewModelFactory Aje() {
      return ViewModelFactoryWrapper.wrap(this, super.Aje());
   }

   @Override
   public final Object generatedComponent() {
      // lazily creates the component manager, checked again under the lock
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = Strings.createComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }
}
