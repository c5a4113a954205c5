/*
 * Fragment variant that binds the shared pancake screen to DosaPearPancakeViewModel, which is
 * created lazily on first access through viewModel$delegate. The constructor only wires producers,
 * so no view model exists until getViewModel reads the delegate.
 */
package com.lanvedor.pancake;

import X.ArrayListUtils;
import X.Constants;
import X.DosaExtrasProducer;
import X.DosaFactoryProducer;
import X.DosaOwnerProducer;
import X.DosaOwnerSupplier;
import X.DosaStoreProducer;
import X.KClass;
import X.Lazy;
import X.LazyFactory;

public final class DosaPearPancakeFragment extends PearPancakeFragment {
    public final Lazy viewModel$delegate;

    public DosaPearPancakeFragment() {
        super(0);
        DosaOwnerProducer ownerProducer = new DosaOwnerProducer(this);
        // The owner is resolved lazily, and this one lazy is shared by the store, extras and
        // factory producers below.
        Lazy lazy = LazyFactory.lazy(Constants.TWO, new DosaOwnerSupplier(ownerProducer));
        KClass viewModelClass = ArrayListUtils.getKClass(DosaPearPancakeViewModel.class);
        DosaStoreProducer storeProducer = new DosaStoreProducer(lazy);
        DosaExtrasProducer extrasProducer = new DosaExtrasProducer(lazy);
        this.viewModel$delegate = ArrayListUtils.createViewModelLazy(storeProducer, new DosaFactoryProducer(this, lazy), extrasProducer, viewModelClass);
    }
}
