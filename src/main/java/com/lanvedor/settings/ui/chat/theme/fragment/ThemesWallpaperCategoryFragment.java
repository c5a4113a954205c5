/*
 * Shows the wallpaper categories in a RecyclerView built in code. A1o creates the bare
 * RecyclerView and keeps it in recyclerView, so it must run before A1z and onConfigurationChanged.
 * A1z builds a WallpaperCategory adapter from the io and main dispatchers set by the Hilt base
 * class. It attaches the adapter with a ThemesWallpaperCategoryLayoutManager and a
 * ThemesSpacingDecoration sized from two dimensions and the display rotation. It starts a
 * wallpaper thumbnail fetch on the view model when none is held, and links the model's
 * wallpaperCategories to the adapter. onConfigurationChanged only makes the recycler recompute its
 * decorations.
 */
package com.lanvedor.settings.ui.chat.theme.fragment;

import X.ActivityHelper;
import X.BaseViewModel;
import X.ColorSelectionListener;
import X.FragmentCallback;
import X.FragmentResourceHelper;
import X.InsetListener;
import X.LiveDataObserver;
import X.Strings;
import X.ThemeClickListener;
import X.ThemeListObserver;
import X.ThemesSpacingDecoration;
import X.ViewModelProviders;
import X.WallpaperCategory;
import X._00H;
import X._014;
import X._016;
import X._0mn;
import X._0nt;
import X._12b;
import X._167;
import X._17j;
import X._1Ju;
import X._1cV;
import X._1fH;
import X._1tj;
import X._1tn;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;
import com.lanvedor.conversation.themes.viewModel.ChatThemeViewModel;
import com.lanvedor.conversation.themes.viewModel.ChatThemeViewModelFetchWallpaperThumbnailBundleClosure;
import com.lanvedor.settings.ui.chat.theme.adapter.ThemesWallpaperCategoryLayoutManager;

public final class ThemesWallpaperCategoryFragment extends Hilt_ThemesWallpaperCategoryFragment {
   /**
    * Set by inject in the Hilt base class; A1z fails if either dispatcher is missing.
    */
   public _0nt ioDispatcher;
   public _0nt mainDispatcher;
   public _00H thumbnailLoader;
   public ChatThemeViewModel viewModel;
   public RecyclerView recyclerView;

   @Override
   public View A1o(Bundle bundle, LayoutInflater inflater, ViewGroup container) {
      Context context = this.A12();
      // No layout is inflated; the field keeps the reference that A1z and onConfigurationChanged
      // use.
      RecyclerView createdView = new RecyclerView(context, null);
      this.recyclerView = createdView;
      return createdView;
   }

   @Override
   public void A1z(Bundle bundle, View view) {
      _0mn.A0Q(view, 0);
      Activity activity = this.A19();
      if (activity != null) {
         activity.setTitle(R.string.APKTOOL_DUMMYVAL_0x7f123546);
      }

      _016 hostActivity = (_016)this.A19();
      if (hostActivity != null) {
         ActivityHelper.configureActivity(hostActivity);
      }

      ChatThemeViewModel model = ViewModelProviders.of(this).A00(ChatThemeViewModel.class);
      _0mn.A0Q(model, 0);
      this.viewModel = model;
      Context context = this.A12();
      _1cV adapterHelper = FragmentResourceHelper.getAdapterHelper(this);
      _0nt io = this.ioDispatcher;
      String propertyName;
      if (io != null) {
         _0nt main = this.mainDispatcher;
         if (main != null) {
            FragmentCallback callback = new FragmentCallback(this, 28);
            ThemeClickListener clickListener = new ThemeClickListener(this);
            WallpaperCategory adapter = new WallpaperCategory(context, adapterHelper, callback, clickListener, io, main);
            // Preset so that a null recyclerView at any later check leaves the nested blocks and
            // reaches the shared error exit with this name.
            propertyName = "recyclerView";
            RecyclerView recycler = this.recyclerView;
            if (recycler != null) {
               _1Ju.A0g(recycler, new InsetListener(4));
               recycler = this.recyclerView;
               if (recycler != null) {
                  // A null item animator turns off RecyclerView's add, remove and change
                  // animations.
                  recycler.setItemAnimator(null);
                  recycler = this.recyclerView;
                  if (recycler == null) {
                     _0mn.A0b("recyclerView");
                     throw null;
                  }

                  recycler.setAdapter(adapter);
                  int spacing = Strings.getDimensionPixelSize(FragmentResourceHelper.getResources(this), R.dimen.APKTOOL_DUMMYVAL_0x7f07120b);
                  int padding = Strings.getDimensionPixelSize(FragmentResourceHelper.getResources(this), R.dimen.APKTOOL_DUMMYVAL_0x7f0702ef);
                  Context host = this.A1B();
                  // The layout manager gets the sum of both sizes; for example, a 12 px spacing
                  // and 16 px padding give 28.
                  ThemesWallpaperCategoryLayoutManager layoutManager = new ThemesWallpaperCategoryLayoutManager(host, adapter, padding + spacing);
                  recycler = this.recyclerView;
                  if (recycler != null) {
                     recycler.setLayoutManager(layoutManager);
                     Context currentContext = this.A1k();
                     Object service = null;
                     if (currentContext != null) {
                        // "display" is the Context.DISPLAY_SERVICE name; with no context the
                        // service stays null and the fallback rotation is used.
                        service = _12b.A00(currentContext).getSystemService("display");
                     }

                     // Falls back to rotation 1 when the default display is not available.
                     Display display;
                     int rotation;
                     // Display id 0 is Display.DEFAULT_DISPLAY, and getRotation returns one of the
                     // Surface.ROTATION constants.
                     if (service instanceof DisplayManager && (display = ((DisplayManager)service).getDisplay(0)) != null) {
                        rotation = display.getRotation();
                     } else {
                        rotation = 1;
                     }

                     // The rotation is read once here; onConfigurationChanged passes no new value
                     // to the decoration.
                     ThemesSpacingDecoration decoration = new ThemesSpacingDecoration(layoutManager, spacing, padding, rotation);
                     recycler = this.recyclerView;
                     if (recycler != null) {
                        recycler.addItemDecoration(decoration);
                        ChatThemeViewModel currentModel = this.viewModel;
                        if (currentModel != null) {
                           Context requiredContext = this.A12();
                           // The fetch starts only when wallpaperThumbnailBundle.A06() returns
                           // null; otherwise nothing is launched.
                           if (currentModel.wallpaperThumbnailBundle.A06() == null) {
                              _1tj scope = _1tn.A00(currentModel);
                              // Runs ChatThemeViewModelFetchWallpaperThumbnailBundleClosure on the
                              // model's dispatcher, in the scope that _1tn.A00 gives for this
                              // model.
                              Strings.launch(((BaseViewModel)currentModel).dispatcher, new ChatThemeViewModelFetchWallpaperThumbnailBundleClosure(requiredContext, currentModel, null), scope);
                           }

                           ChatThemeViewModel observedModel = this.viewModel;
                           if (observedModel != null) {
                              _17j categories = observedModel.wallpaperCategories;
                              // ThemeListObserver is given the adapter built above, linking the
                              // categories LiveData to it under the A1E owner.
                              LiveDataObserver.observe(this.A1E(), categories, new ThemeListObserver(adapter), 6);
                              _014 menuHost = (_014) this.A1B();
                              ColorSelectionListener menuProvider = new ColorSelectionListener(this, 2);
                              _1fH owner = this.A1E();
                              // The menu provider is registered on the host cast to _014, with
                              // _167.RESUMED and the A1E owner; a host of another type throws
                              // ClassCastException at the cast.
                              menuHost.A29(menuProvider, _167.RESUMED, owner);
                              return;
                           }

                           Strings.viewModelNotInitialized();
                        } else {
                           Strings.viewModelNotInitialized();
                        }

                        // Reached when viewModel is null at either check, after the helper call.
                        throw null;
                     }
                  }
               }
            }
         } else {
            propertyName = "mainDispatcher";
         }
      } else {
         propertyName = "ioDispatcher";
      }

      // Shared exit for a null dispatcher or recyclerView: the helper gets the field name, then
      // throw null raises a NullPointerException.
      _0mn.A0b(propertyName);
      throw null;
   }

   @Override
   public void onConfigurationChanged(Configuration configuration) {
      _0mn.A0Q(configuration, 0);
      super.onConfigurationChanged(configuration);
      RecyclerView recycler = this.recyclerView;
      if (recycler == null) {
         _0mn.A0b("recyclerView");
         throw null;
      } else {
         // Marks every item decoration as stale and requests a layout, so the
         // ThemesSpacingDecoration offsets are asked for again after the change.
         recycler.invalidateItemDecorations();
      }
   }
}
