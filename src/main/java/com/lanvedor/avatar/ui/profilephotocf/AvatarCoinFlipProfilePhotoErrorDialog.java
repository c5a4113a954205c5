/*
 * Shows an error dialog with a message from string resources and one button, built each time A25
 * is called. The constructor sets up the holder for an AvatarCoinFlipProfilePhotoViewModel.
 */
package com.lanvedor.avatar.ui.profilephotocf;

import X.DialogBuilder;
import X._0mu;
import X._1DU;
import X.ArrayListUtils;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X._45t;
import X.DialogButtonHelper;
import X._4oy;
import X._4oz;
import X._54C;

import android.app.Dialog;
import android.os.Bundle;

import com.pelnerio.R;

public final class AvatarCoinFlipProfilePhotoErrorDialog extends Hilt_AvatarCoinFlipProfilePhotoErrorDialog {
    public final _0mu viewModel;

    public AvatarCoinFlipProfilePhotoErrorDialog() {
        _1DU kClass = ArrayListUtils.getKotlinClass(AvatarCoinFlipProfilePhotoViewModel.class);
        _4oy ownerProducer = new _4oy(this);
        _54C extras = new _54C(this);
        // The class object, owner producer, _4oz instance and extras are all bound to this dialog
        // and combined into one holder.
        viewModel = ArrayListUtils.createViewModelLazy(ownerProducer, new _4oz(this), extras, kClass);
    }

    @Override
    public Dialog A25(Bundle bundle) {
        DialogBuilder builder = FragmentResourceHelper.createDialogBuilder(this);
        builder.setMessage(R.string.APKTOOL_DUMMYVAL_0x7f1203e3);
        DialogButtonHelper.addButton(this, builder, 2, R.string.APKTOOL_DUMMYVAL_0x7f121ec2);
        // The listener is given this dialog and the constant 2.
        builder.setListener(new _45t(this, 2));
        return Preconditions2.createDialog(builder);
    }
}
