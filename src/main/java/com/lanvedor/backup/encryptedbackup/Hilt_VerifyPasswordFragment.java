/*
 * Gives the verify password screen a wrapped component context and fills its dependencies. Both
 * onAttach overloads build the wrapper lazily through initContext and then call inject, which the
 * injected flag limits to one run per instance. getContext hands out the wrapper in place of the
 * host context, and onGetLayoutInflater routes the parent inflater through
 * FragmentContextWrapper.inflaterFor.
 */
package com.lanvedor.backup.encryptedbackup;

import X.FragmentContextWrapper;

import X.ActivityLookup;
import X.BackupProviders;
import X.DependencyGraph;
import X.EntryPointLookup;
import X.FragmentEntryPoint;
import X.FragmentHelpers;
import X.FragmentSupport;
import X.GetContextFixCheck;
import X.PasswordProviders;
import X.SystemProviders;
import X.UiChecks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_VerifyPasswordFragment extends PasswordInputFragment {
   public ContextWrapper componentContext;
   public boolean contextInjected;
   /**
    * Starts false; inject sets it before resolving anything, so later attaches do not resolve the
    * graph again or overwrite the fields.
    */
   public boolean injected;

   public Hilt_VerifyPasswordFragment() {
      this.injected = false;
   }

   private void initContext() {
      // Only the first call builds the wrapper and reads the flag; later calls keep both, even
      // across reattachment.
      if (this.componentContext == null) {
         this.componentContext = FragmentSupport.createContextWrapper(super.getContext(), this);
         this.contextInjected = GetContextFixCheck.isEnabled(super.getContext());
      }

   }

   @Override
   public Context getContext() {
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.initContext();
         return this.componentContext;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      return FragmentContextWrapper.inflaterFor(super.onGetLayoutInflater(bundle), this);
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // Reattaching to a different activity makes findActivity return another object, so
      // sameActivity stays false and the state check fails.
      if (wrapper != null) {
         Context found = ActivityLookup.findActivity(wrapper);
         sameActivity = false;
         if (found == activity) {
            sameActivity = true;
         }
      } else {
         sameActivity = true;
      }

      UiChecks.checkState(sameActivity);
      this.initContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.inject();
   }

   // Injects the fragment's dependencies once, on first attach.
   @Override
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         FragmentEntryPoint entryPoint = EntryPointLookup.forFragment(this);
         // The cast requires the runtime instance to be a VerifyPasswordFragment, the type whose
         // four fields are filled from the graph.
         VerifyPasswordFragment fragment = (VerifyPasswordFragment)this;
         DependencyGraph graph = BackupProviders.resolveGraph(fragment, entryPoint);
         fragment.systemServices = SystemProviders.provideSystemServices(graph);
         fragment.keyboardHelper = BackupProviders.provideKeyboardHelper(graph);
         fragment.passwordVerifier = PasswordProviders.providePasswordVerifier(graph);
         fragment.settingsStore = FragmentHelpers.provideSettingsStore(graph);
      }

   }
}
