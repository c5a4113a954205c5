/*
 * Base class that gives the promotion dialog the same context wrapping and one-time injection
 * sequence as the cart fragment. Each attach path, A1m with an Activity or A1v with a Context,
 * runs the superclass, builds the component context once and then calls injectMembers. A1k hands
 * out the wrapper, and A1l hands out an inflater bound to it. Injection here sets only a small set
 * of fields, and delegates the dialog's base members to a shared injector.
 */
package com.lanvedor.order.ui.biz.cart.view.fragment;

import X.FragmentContextWrapper;

import X.ActivityComponent;
import X.ActivityContextChecker;
import X.AbPropsFlags;
import X.ArrayListUtils;
import X.ComponentBuilder;
import X.ContextWrapperUnwrapper;
import common.DialogFragmentInjector;
import X.FragmentComponent;
import X.ViewModelFactory;
import X.Preconditions2;
import X.ComponentBinder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaDialogFragment;

public abstract class Hilt_PromotionApplicationFragment extends WaDialogFragment {
   public ContextWrapper componentContext;
   public boolean hasBaseContext;
   public boolean injected = false;

   private void initComponentContext() {
      // Only the first call builds the wrapper, so later calls leave hasBaseContext unchanged.
      if (this.componentContext == null) {
         this.componentContext = ArrayListUtils.createContextWrapper(super.A1k(), this);
         this.hasBaseContext = ActivityContextChecker.isBaseContext(super.A1k());
      }

   }

   @Override
   public Context A1k() {
      // A null superclass context gives null unless a base context was seen when the wrapper was
      // built.
      if (super.A1k() == null && !this.hasBaseContext) {
         return null;
      }
      this.initComponentContext();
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
      // An existing component context must wrap the activity being attached
      if (wrapper == null || ContextWrapperUnwrapper.unwrap(wrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions2.checkState(sameActivity);
      this.initComponentContext();
      this.injectMembers();
   }

   @Override
   public void A1v(Context context) {
      super.A1v(context);
      this.initComponentContext();
      this.injectMembers();
   }

   @Override
   public void injectMembers() {
      if (!this.injected) {
         // Flag is raised first so later attach calls skip the whole injection.
         this.injected = true;
         FragmentComponent fragmentComponent = AbPropsFlags.componentOf(this);
         PromotionApplicationFragment fragment = (PromotionApplicationFragment)this;
         ComponentBuilder builder = (ComponentBuilder)fragmentComponent;
         ActivityComponent activityComponent = builder.activityComponent;
         // The shared dialog injector receives the activity component, unlike the cart variant,
         // which injects base members from the fragment alone.
         DialogFragmentInjector.injectBaseMembers(activityComponent, fragment);
         fragment.viewModelFactory = (ViewModelFactory)builder.viewModelFactoryProvider.get();
         fragment.couponHelper = ComponentBinder.provideCouponHelper(activityComponent);
      }

   }
}
