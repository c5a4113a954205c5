/*
 * Wraps the fragment's context and lazily builds its component, but injects no fields.
 * ensureInjected caches the context wrapper and hasHiltContext on first use, and A1k returns that
 * cached wrapper. A1l routes the parent's inflater through FragmentContextWrapper.inflaterFor.
 * Whichever of A1m or A1v runs first sets injected and calls generatedComponent, which forces the
 * manager to exist at that point. generatedComponent creates one ContextUnwrapper over this
 * fragment through double-checked locking on componentLock.
 */
package com.lanvedor.instrumentation.product.ui;

import X.FragmentContextWrapper;

import X.ContextCheck;
import X.ContextUnwrapper;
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

public abstract class Hilt_VerificationCodeFragment extends Fragment implements GeneratedComponentOwner {
   public boolean injected = false;
   public ContextWrapper contextWrapper;
   public volatile ContextUnwrapper componentManager;
   public boolean hasHiltContext;
   public final Object componentLock = IntegerConstants.newObject();

   /**
    * The wrapper is built only once. A later change in super.A1k() does not rebuild it or update
    * hasHiltContext.
    */
   private void ensureInjected() {
      if (this.contextWrapper == null) {
         this.contextWrapper = Strings.createContextWrapper(super.A1k(), this);
         this.hasHiltContext = ContextCheck.check(super.A1k());
      }
   }

   @Override
   public Context A1k() {
      // When the flag is false and super.A1k() is null, null is returned even if a wrapper already
      // exists.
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
      // If no wrapper has been built yet, any activity passes. Otherwise the wrapper must unwrap
      // to this very activity object.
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
         // nothing to inject; only builds the component
         this.generatedComponent();
      }
   }

   @Override
   public void A1v(Context context) {
      super.A1v(context);
      this.ensureInjected();
      // Same once-only block as in A1m, run after the parent has handled the context.
      if (!this.injected) {
         this.injected = true;
         this.generatedComponent();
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
               // The manager is built directly over this fragment, and the lock guarantees a
               // single instance even when several threads race here.
               this.componentManager = new ContextUnwrapper(this);
            }
         }
      }

      // Each call asks the same cached manager for its component.
      return this.componentManager.generatedComponent();
   }
}
