/*
 * Dialog fragment base that supplies a component-scoped context and performs dependency injection
 * once. initComponentContext lazily wraps the base context from super.A1k() and records whether
 * that base is an activity context. A1m and A1v each build the wrapper if needed and then call
 * inject. The injected flag makes repeated attach calls inject only once.
 */
package com.lanvedor.lists.product.mute;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.ContextWrapperUnwrapper;
import X.ArrayListUtils;
import X.Preconditions2;
import X.ComponentResolver;
import X.ActivityComponentFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaDialogFragment;

public abstract class Hilt_ListsAddMuteDialog extends WaDialogFragment {
   public ContextWrapper componentContext;
   public boolean contextInjected;
   public boolean injected = false;

   private void initComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = ArrayListUtils.createContextWrapper(super.A1k(), this);
         this.contextInjected = ActivityContextChecker.isActivityContext(super.A1k());
      }

   }

   @Override
   public Context A1k() {
      // Returns null only when there is no base context and none was recorded as an activity
      // context; otherwise it returns the lazily created wrapper.
      if (super.A1k() == null && !this.contextInjected) {
         return null;
      }

      this.initComponentContext();
      return this.componentContext;
   }

   @Override
   public LayoutInflater A1l(Bundle bundle) {
      LayoutInflater inflater = super.A1l(bundle);
      return FragmentContextWrapper.inflaterFor(inflater, this);
   }

   @Override
   public void A1m(Activity activity) {
      super.A1m(activity);
      boolean sameActivity = true;
      ContextWrapper wrapper = this.componentContext;
      boolean attachedToSame;
      // A wrapper built earlier must unwrap to the activity now being attached; if no wrapper
      // exists yet, the check passes.
      if (wrapper != null) {
         if (ContextWrapperUnwrapper.unwrap(wrapper) == activity) {
            attachedToSame = sameActivity;
         } else {
            attachedToSame = false;
         }
      } else {
         attachedToSame = true;
      }

      Preconditions2.checkArgument(attachedToSame);
      this.initComponentContext();
      this.inject();
   }

   @Override
   public void A1v(Context context) {
      super.A1v(context);
      this.initComponentContext();
      this.inject();
   }

   @Override
   public void inject() {
      // The flag is set before the component is resolved, so a reentrant call skips injection.
      if (!this.injected) {
         this.injected = true;
         ActivityComponentFactory.inject(ComponentResolver.resolve(this), this);
      }

   }
}
