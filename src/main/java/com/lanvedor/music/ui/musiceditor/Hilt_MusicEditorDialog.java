/*
 * Gives MusicEditorDialog a dependency component and a wrapped context. The component manager is
 * created once on demand, inside a lock with a double check. The context wrapper is built the
 * first time it is needed. Injection into MusicEditorDialog runs once, from whichever of A1m or
 * A1v comes first. The superclass inflater and view-model factory are wrapped together with this
 * fragment before they are returned.
 */
package com.lanvedor.music.ui.musiceditor;

import X.FragmentContextWrapper;

import X.ArrayListUtils;
import X.ComponentBuilder;
import X.ComponentManager;
import X.ContextCheck;
import X.FragmentComponent;
import X.GeneratedComponentOwner;
import X.LockFactory;
import X.Preconditions2;
import X.ViewModelFactory;
import X.ViewModelFactoryWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_MusicEditorDialog extends MusicBaseDialogFragment implements GeneratedComponentOwner {
   /**
    * Built once by initContextWrapper; contextWrapperValid holds the result of the validity check
    * made on the base context at that same moment.
    */
   public ContextWrapper contextWrapper;
   public boolean contextWrapperValid;
   /**
    * The volatile field together with componentLock makes sure that concurrent callers of
    * generatedComponent create only one manager.
    */
   public volatile ComponentManager componentManager;
   public final Object componentLock = LockFactory.newLock();
   /**
    * Stops a second injection when both A1m and A1v run.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   private void initContextWrapper() {
      // Only the first call builds the wrapper; later calls keep it even if super.A1k returns
      // something else.
      if (this.contextWrapper == null) {
         this.contextWrapper = ArrayListUtils.createContextWrapper(super.A1k(), this);
         this.contextWrapperValid = ContextCheck.isValid(super.A1k());
      }

   }

   @Override
   public Context A1k() {
      // Returns null only when there is no base context and no valid wrapper was recorded;
      // otherwise it builds the wrapper or reuses it.
      if (super.A1k() == null && !this.contextWrapperValid) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public LayoutInflater A1l(Bundle bundle) {
      return FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
   }

   @Override
   public void A1m(Activity activity) {
      this.A0W = true;
      ContextWrapper wrapper = this.contextWrapper;
      boolean matches;
      // With no wrapper yet, any activity is accepted; otherwise the unwrapped context must be the
      // same activity instance, or checkArgument fails.
      if (wrapper != null) {
         Context context = ComponentManager.unwrapContext(wrapper);
         matches = false;
         if (context == activity) {
            matches = true;
         }
      } else {
         matches = true;
      }

      Preconditions2.checkArgument(matches);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         FragmentComponent component = (FragmentComponent)this.generatedComponent();
         MusicEditorDialog dialog = (MusicEditorDialog)this;
         ComponentBuilder.injectMusicEditorDialog((ComponentBuilder)component, dialog);
      }
   }

   @Override
   public void A1v(Context context) {
      super.A1v(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         FragmentComponent component = (FragmentComponent)this.generatedComponent();
         MusicEditorDialog dialog = (MusicEditorDialog)this;
         ComponentBuilder.injectMusicEditorDialog((ComponentBuilder)component, dialog);
      }
   }

   @Override
   public ViewModelFactory Aje() {
      return ViewModelFactoryWrapper.wrap(this, super.Aje());
   }
}
