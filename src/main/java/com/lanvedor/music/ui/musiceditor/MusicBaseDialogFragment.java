/*
 * Provides the inflater for these dialogs: on Android 10 (API 29) and later it is cloned into the
 * context that DialogColorHelper wraps, and older versions keep the superclass inflater.
 */
package com.lanvedor.music.ui.musiceditor;

import X.DialogColorHelper;
import X.NullChecks;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.base.WaDialogFragment;

public abstract class MusicBaseDialogFragment extends WaDialogFragment {
   @Override
   public LayoutInflater A1l(Bundle bundle) {
      LayoutInflater inflater = super.A1l(bundle);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         inflater = inflater.cloneInContext(DialogColorHelper.wrapContext(this.A12()));
      }

      NullChecks.checkNotNull(inflater);
      return inflater;
   }
}
