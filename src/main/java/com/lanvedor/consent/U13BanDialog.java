/*
 * Shows a dialog with a title, a message and one positive button, and holds a lazily created
 * ConsentNavigationViewModel. The constructor builds one lazy owner and passes it to the store,
 * extras and factory producers. All three therefore resolve against the same owner when the view
 * model is first read.
 */
package com.lanvedor.consent;

import X.DialogBuilder;
import X.Constants;
import X.LazyFactory;
import X.ArrayListUtils;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.DialogHelper;
import X.FragmentOwnerProducer;
import X.OwnerProducerWrapper;
import X.StoreProducer;
import X.ExtrasProducer;
import X.FactoryProducer;
import X._0mu;
import X._1DU;

import android.app.Dialog;
import android.os.Bundle;

import com.pelnerio.R;

public final class U13BanDialog extends Hilt_U13BanDialog {
    public final _0mu viewModel;

    public U13BanDialog() {
        // Lazily resolves the shared consent navigation view model.
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        _0mu lazyOwner = LazyFactory.create(Constants.LAZY_MODE, new OwnerProducerWrapper(ownerProducer));
        // The view model class is passed as a Kotlin class, the form createViewModelLazy takes
        // here.
        _1DU viewModelClass = ArrayListUtils.getKotlinClass(ConsentNavigationViewModel.class);
        StoreProducer storeProducer = new StoreProducer(lazyOwner);
        ExtrasProducer extrasProducer = new ExtrasProducer(lazyOwner);
        // Only the view model lazy is kept as a field; the producers reach the owner through
        // lazyOwner.
        this.viewModel = ArrayListUtils.createViewModelLazy(storeProducer, new FactoryProducer(this, lazyOwner), extrasProducer, viewModelClass);
    }

    @Override
    public Dialog A25(Bundle bundle) {
        DialogBuilder builder = FragmentResourceHelper.createDialogBuilder(this);
        builder.setTitle(R.string.APKTOOL_DUMMYVAL_0x7f12303d);
        builder.setMessage(R.string.APKTOOL_DUMMYVAL_0x7f12303c);
        DialogHelper.setPositiveButton(this, builder, 5, R.string.APKTOOL_DUMMYVAL_0x7f121ec2);
        Dialog dialog = Preconditions2.createDialog(builder);
        // Touches outside the dialog no longer dismiss it; this call does not change cancelling
        // with the back key.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
