/*
 * Bottom sheet that lists preview themes in a four-column grid. Its A1z sets the host activity's
 * title and runs ActivityHelper.configureActivity on it. It then gets a ChatThemeViewModel and
 * sets up the recycler_view found in the sheet's view. Last, it observes the model's previewThemes
 * with a PreviewThemeObserver built on this fragment.
 */
package com.lanvedor.settings.ui.chat.theme.fragment;

import X.ActivityHelper;
import X.FragmentResourceHelper;
import X.LiveDataObserver;
import X.PreviewThemeObserver;
import X.SpacingItemDecoration2;
import X.Strings;
import X.ViewModelProviders;
import X._016;
import X._0mn;
import X._17j;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.R;
import com.lanvedor.conversation.themes.viewModel.ChatThemeViewModel;
import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public final class PreviewThemePickerBottomSheetFragment extends WDSBottomSheetDialogFragment {
   public ChatThemeViewModel viewModel;
   public RecyclerView colorsRecyclerView;

   public PreviewThemePickerBottomSheetFragment() {
   }

   /**
    * The int argument is ignored; this behaves like the no-argument constructor.
    */
   public PreviewThemePickerBottomSheetFragment(int i) {
   }

   @Override
   public void A1z(Bundle bundle, View view) {
      _0mn.A0Q(view, 0);
      super.A1z(bundle, view);
      Activity activity = this.A19();
      if (activity != null) {
         activity.setTitle(R.string.APKTOOL_DUMMYVAL_0x7f122e86);
      }

      // The host is cast to _016, so a host of another type throws ClassCastException here; a null
      // host skips configuration.
      _016 hostActivity = (_016)this.A19();
      if (hostActivity != null) {
         ActivityHelper.configureActivity(hostActivity);
      }

      ChatThemeViewModel model = ViewModelProviders.of(this).A00(ChatThemeViewModel.class);
      _0mn.A0Q(model, 0);
      this.viewModel = model;
      RecyclerView foundRecyclerView = (RecyclerView)Strings.requireViewById(view, R.id.recycler_view);
      _0mn.A0Q(foundRecyclerView, 0);
      this.colorsRecyclerView = foundRecyclerView;
      Context context = this.A12();
      // Four spans, vertical orientation, not reversed, so items fill rows of four from top to
      // bottom.
      foundRecyclerView.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
      RecyclerView recyclerView = this.colorsRecyclerView;
      String propertyName;
      if (recyclerView != null) {
         // The dimension resource is read as whole pixels and used as the gap by
         // SpacingItemDecoration2.
         int spacing = Strings.getDimensionPixelSize(FragmentResourceHelper.getResources(this), R.dimen.APKTOOL_DUMMYVAL_0x7f071218);
         recyclerView.addItemDecoration(new SpacingItemDecoration2(spacing));
         ChatThemeViewModel currentModel = this.viewModel;
         if (currentModel != null) {
            _17j previewThemes = currentModel.previewThemes;
            LiveDataObserver.observe(this.A1E(), previewThemes, new PreviewThemeObserver(this), 5);
            return;
         }

         propertyName = "viewModel";
      } else {
         propertyName = "colorsRecyclerView";
      }

      // Reached only if a field is null at its check; propertyName names that field, and throw
      // null then ends the method with a NullPointerException.
      _0mn.A0b(propertyName);
      throw null;
   }
}
