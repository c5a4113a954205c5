/*
 * Gives ThemesWallpaperCategoryFragment a wrapped context and one-time field injection of the
 * dependencies its A1z reads. A1m and A1v both build the wrapper through ensureComponentContext
 * and then call inject. inject resolves an ActivityComponent from the parent component and sets
 * thumbnailLoader, ioDispatcher and mainDispatcher. A1k returns the wrapper in place of the super
 * context, and A1l routes the inflater through FragmentContextWrapper.inflaterFor.
 */
package com.lanvedor.settings.ui.chat.theme.fragment;

import X.FragmentContextWrapper;

import X.AbPropsFlags;
import X.ActivityComponent;
import X.ComponentResolver;
import X.FragmentResourceHelper;
import X.Preconditions2;
import X.Strings;
import X._00d;
import X._03D;
import X._03E;
import X._03G;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.base.WaFragment;

public abstract class Hilt_ThemesWallpaperCategoryFragment extends WaFragment {
   public ContextWrapper componentContext;
   public boolean contextChecked;
   public boolean injected = false;

   @Override
   public Context A1k() {
      // Returns null only when the super context is null and contextChecked was false when the
      // wrapper was built; otherwise the wrapper is built if missing and returned.
      if (super.A1k() == null && !this.contextChecked) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public void A1m(Activity activity) {
      super.A1m(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      if (wrapper != null) {
         // A wrapper from an earlier call must resolve through _03E.A00 to this very Activity; the
         // first call has no wrapper, so it passes.
         sameActivity = _03E.A00(wrapper) == activity;
      } else {
         sameActivity = true;
      }

      Preconditions2.checkState(sameActivity);
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public void A1v(Context context) {
      super.A1v(context);
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater A1l(Bundle bundle) {
      return FragmentContextWrapper.inflaterFor(super.A1l(bundle), this);
   }

   @Override
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ThemesWallpaperCategoryFragment fragment = (ThemesWallpaperCategoryFragment)this;
         _03G parentComponent = AbPropsFlags.getParentComponent(this);
         ActivityComponent component = ComponentResolver.resolve(fragment, parentComponent);
         // thumbnailLoader comes from the component's provider through _00d.A00, not from a
         // FragmentResourceHelper call like the dispatchers.
         fragment.thumbnailLoader = _00d.A00(component.thumbnailLoaderProvider);
         fragment.ioDispatcher = FragmentResourceHelper.provideIoDispatcher(component);
         fragment.mainDispatcher = FragmentResourceHelper.provideMainDispatcher(component);
      }
   }

   private void ensureComponentContext() {
      // Built once; later calls keep the first wrapper and flag even if the super context changes.
      if (this.componentContext == null) {
         this.componentContext = Strings.createComponentContext(super.A1k(), this);
         this.contextChecked = _03D.A00(super.A1k());
      }
   }
}
