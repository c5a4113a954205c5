/*
 * Base for the reporter-details fragment. It supplies a wrapped component context and injects the
 * subclass's fields once. ensureComponentContext builds the wrapper lazily from the base context
 * and records a readiness flag. A1k hands that wrapper out. Both attach callbacks create the
 * wrapper and then call A23. A23 resolves the dependency graph and sets detailsContent and
 * clipboardHelper on the subclass.
 */
package com.lanvedor.newsletterenforcements.ui.ipremediation;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ArrayListUtils;
import X.ComponentAccessors;
import X.ComponentBinder;
import X.ComponentResolver;
import X.ContextFixChecker;
import X.ContextWrapperUnwrapper;
import X.InjectorComponent;
import X.Preconditions2;
import X.SingletonGraph;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_NewsletterReporterDetailsFragment extends WaFragment {
   /**
    * Wrapper around the base context; created at most once, on the first call to
    * ensureComponentContext.
    */
   public ContextWrapper componentContext;
   /**
    * Taken from ContextFixChecker on the base context; it lets A1k build the wrapper even while
    * the base context is null.
    */
   public boolean componentContextReady;
   /**
    * Guards A23, because both attach callbacks call it.
    */
   public boolean injected;

   public Hilt_NewsletterReporterDetailsFragment() {
      this.injected = false;
   }

   private void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = ArrayListUtils.wrapContext(super.A1k(), this);
         this.componentContextReady = ContextFixChecker.isDisabled(super.A1k());
      }

   }

   @Override
   public Context A1k() {
      // Returns null only when there is no base context and the flag is unset; otherwise it
      // returns the wrapper, creating it if needed.
      if (super.A1k() == null && !this.componentContextReady) {
         return null;
      }
      this.ensureComponentContext();
      return this.componentContext;
   }

   @Override
   public LayoutInflater A1l(Bundle savedInstanceState) {
      LayoutInflater inflater = super.A1l(savedInstanceState);
      return FragmentContextWrapper.inflaterFor(inflater, (Fragment) this);
   }

   @Override
   public void A1m(Activity activity) {
      super.A1m(activity);
      boolean attached = true;
      boolean sameActivity;
      // The wrapped context must belong to the activity being attached
      if (this.componentContext != null) {
         sameActivity = attached;
         if (ContextWrapperUnwrapper.unwrapActivity(this.componentContext) != activity) {
            sameActivity = false;
         }
      } else {
         sameActivity = true;
      }

      Preconditions2.ensureState(sameActivity);
      this.ensureComponentContext();
      this.A23();
   }

   @Override
   public void A1v(Context context) {
      super.A1v(context);
      this.ensureComponentContext();
      // The same injection path as the Activity overload; the injected flag makes a second call do
      // nothing.
      this.A23();
   }

   @Override
   public void A23() {
      // Field injection runs only once
      if (!this.injected) {
         this.injected = true;
         InjectorComponent component = AbPropsFlags.generatedComponent(this);
         // The cast assumes the instance is a NewsletterReporterDetailsFragment, the subclass that
         // declares these two fields.
         NewsletterReporterDetailsFragment fragment = (NewsletterReporterDetailsFragment) this;
         SingletonGraph graph = ComponentResolver.resolveGraph(fragment, component);
         fragment.detailsContent = ComponentAccessors.providePlaybackPreferences(graph);
         fragment.clipboardHelper = ComponentBinder.provideDisplayConfig(graph);
      }

   }
}
