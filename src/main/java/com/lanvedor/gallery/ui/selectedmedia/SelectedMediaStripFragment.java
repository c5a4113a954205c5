/*
 * Strip variant of the selected-media fragment: it supplies the strip adapter through stripLazy
 * and, after the base setup, attaches a click listener to the done button.
 */
package com.lanvedor.gallery.ui.selectedmedia;

import X.ClickListenerBinder;
import X.Intrinsics;
import X.LazyFactory;
import X.LazyHolder;
import X.StripLazyInitializer;

import android.os.Bundle;
import android.view.View;

import com.pelnerio.R;

public final class SelectedMediaStripFragment extends SelectedMediaFragmentBase {
   public final LazyHolder stripLazy = LazyFactory.of(new StripLazyInitializer(this));

   public SelectedMediaStripFragment() {
      super(R.layout.APKTOOL_DUMMYVAL_0x7f0e0692);
   }

   @Override
   public void A1z(Bundle bundle, View view) {
      Intrinsics.A0Q(view, 0);
      // The base setup runs first, so the list and observer exist before the done button is bound.
      // If the root view or the button is missing, no listener is attached.
      super.A1z(bundle, view);
      View rootView = this.A0A;
      if (rootView != null) {
         View doneButton = rootView.findViewById(R.id.gallery_done_btn);
         if (doneButton != null) {
            ClickListenerBinder.attach(doneButton, this, 46);
         }
      }
   }
}
