/*
 * Bottom sheet showing two option rows, a password row and an encryption key row, each wired to a
 * click action on this fragment. It reaches an EncBackupViewModel lazily through viewModelLazy,
 * built from store, extras and factory producers bound to this fragment.
 */
package com.lanvedor.backup.encryptedbackup;

import X.FragmentHelpers;
import X.FragmentSupport;
import X.LazyValue;
import X.NullChecks;
import X.UiChecks;
import X.ViewLookup;
import X.ViewModelExtrasProducer;
import X.ViewModelFactoryProducer;
import X.ViewModelStoreProducer;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.pelnerio.R;
import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;
import com.lanvedor.wds.components.list.listitem.WDSListItem;

public final class MoreOptionsBottomSheet extends WDSBottomSheetDialogFragment {
   public final LazyValue viewModel = FragmentSupport.viewModelLazy(new ViewModelStoreProducer(this), new ViewModelExtrasProducer(this), new ViewModelFactoryProducer(this), FragmentSupport.kotlinClassOf(EncBackupViewModel.class));
   public final int layoutId;

   public MoreOptionsBottomSheet() {
      this.layoutId = R.layout.APKTOOL_DUMMYVAL_0x7f0e05c2;
   }

   @Override
   public void A1z(Bundle bundle, View view) {
      NullChecks.checkParameter(view, 0);
      super.A1z(bundle, view);
      FragmentHelpers.setOnClickAction(ViewLookup.requireViewById(view, R.id.enc_backup_more_options_password), this, 40);
      WDSListItem item = (WDSListItem)UiChecks.findView(view, R.id.enc_backup_more_options_encryption_key);
      Resources resources = FragmentHelpers.getResources(this);
      // The one-element array holding 64 is the format arguments for both plural strings, and 64
      // is also the quantity that selects each plural form.
      Object[] formatArgs = new Object[]{64};
      String text = resources.getQuantityString(R.plurals.APKTOOL_DUMMYVAL_0x7f10006f, 64, formatArgs);
      item.setText(text);
      item.setSubText(FragmentHelpers.getResources(this).getQuantityString(R.plurals.APKTOOL_DUMMYVAL_0x7f100070, 64, formatArgs));
      // The two rows differ only in the action code passed, 40 for the password row and 41 here.
      FragmentHelpers.setOnClickAction(item, this, 41);
   }
}
