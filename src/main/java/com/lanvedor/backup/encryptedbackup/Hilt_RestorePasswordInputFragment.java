/*
 * Gives the restore password screen a wrapped component context and fills its dependencies. Each
 * onAttach overload builds the wrapper through initContext and then calls inject, which the
 * injected flag limits to one run per instance. getContext returns that wrapper rather than the
 * host context, and onGetLayoutInflater passes the parent inflater to
 * FragmentContextWrapper.inflaterFor with this fragment.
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
import X.PrefsProviders;
import X.SystemProviders;
import X.UiChecks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_RestorePasswordInputFragment extends PasswordInputFragment {
   public ContextWrapper componentContext;
   /**
    * Set when the wrapper is built; if true, getContext keeps returning the wrapper even after the
    * superclass context becomes null.
    */
   public boolean contextInjected;
   public boolean injected;

   public Hilt_RestorePasswordInputFragment() {
      this.injected = false;
   }

   private void initContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentSupport.createContextWrapper(super.getContext(), this);
         this.contextInjected = GetContextFixCheck.isEnabled(super.getContext());
      }

   }

   @Override
   public Context getContext() {
      // Returns null only when the superclass has no context and the flag is false; otherwise
      // initContext runs first, so the wrapper is built before it is returned.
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
      // A wrapper kept from an earlier attach must resolve to this same activity, or checkState
      // receives false; a first attach has no wrapper yet and passes.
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
         // The cast requires the instance to be a RestorePasswordInputFragment, whose fields are
         // set below.
         RestorePasswordInputFragment fragment = (RestorePasswordInputFragment)this;
         DependencyGraph graph = BackupProviders.resolveGraph(fragment, entryPoint);
         fragment.systemServices = SystemProviders.provideSystemServices(graph);
         fragment.keyboardHelper = BackupProviders.provideKeyboardHelper(graph);
         // Unlike the other three fields, the prefs come from the graph's parentGraph.
         fragment.backupPrefs = PrefsProviders.provideBackupPrefs(graph.parentGraph);
         fragment.restoreManager = FragmentHelpers.provideRestoreManager(graph);
      }

   }
}
