/*
 * Builds a dialog with a title, a message and two buttons, and holds a lazily created
 * ConsentNavigationViewModel. The constructor shares one lazy owner among the store, extras and
 * factory suppliers. The view model is resolved against that owner on first read, as happens when
 * YouthConsentDialogOnCreateDialogClosure1x1x1 calls viewModel.getValue().
 */
package com.lanvedor.consent;

import X.DialogBuilder;
import X.Constants;
import X.LazyFactory;
import X.ArrayListUtils;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.DialogHelper;
import X.OwnerSupplier;
import X.OwnerWrapper;
import X.StoreSupplier;
import X.ExtrasSupplier;
import X.FactorySupplier;
import X._0mu;
import X._1DU;

import android.app.Dialog;
import android.os.Bundle;

import com.pelnerio.R;

public final class YouthConsentDialog extends Hilt_YouthConsentDialog {
    public final _0mu viewModel;

    public YouthConsentDialog() {
        // Lazily resolves the shared consent navigation view model.
        OwnerSupplier ownerSupplier = new OwnerSupplier(this);
        _0mu lazyOwner = LazyFactory.create(Constants.LAZY_MODE, new OwnerWrapper(ownerSupplier));
        _1DU viewModelClass = ArrayListUtils.getKotlinClass(ConsentNavigationViewModel.class);
        StoreSupplier storeSupplier = new StoreSupplier(lazyOwner);
        ExtrasSupplier extrasSupplier = new ExtrasSupplier(lazyOwner);
        // Only this lazy is stored as a field; the suppliers reach the owner through lazyOwner.
        this.viewModel = ArrayListUtils.createViewModelLazy(storeSupplier, new FactorySupplier(this, lazyOwner), extrasSupplier, viewModelClass);
    }

    @Override
    public Dialog A25(Bundle bundle) {
        DialogBuilder builder = FragmentResourceHelper.createDialogBuilder(this);
        builder.setTitle(R.string.APKTOOL_DUMMYVAL_0x7f123638);
        builder.setMessage(R.string.APKTOOL_DUMMYVAL_0x7f123639);
        // The positive button goes through DialogHelper.setPositiveButton, while the negative
        // button gets its listener from DialogHelper.createListener; each call takes this dialog
        // and its own integer.
        DialogHelper.setPositiveButton(this, builder, 6, R.string.APKTOOL_DUMMYVAL_0x7f12363a);
        builder.setNegativeButton(this, DialogHelper.createListener(this, 7), R.string.APKTOOL_DUMMYVAL_0x7f123637);
        // Unlike U13BanDialog, there is no setCanceledOnTouchOutside call, so the dialog keeps its
        // default outside-touch behavior.
        return Preconditions2.createDialog(builder);
    }
}
