/*
 * Pomegranate variant of the pancake screen. It holds its PomegranatePancakeViewModel in a lazy
 * delegate wired through owner, store, extras and factory producers. onViewCreated first runs the
 * base setup, which starts collecting the shared state flow, and then launches a second collector
 * for the view model's lazy state.
 */
package com.lanvedor.pancake;

import X.ArrayListUtils;
import X.Constants;
import X.FragmentResourceHelper;
import X.Intrinsics;
import X.KClass;
import X.Lazy;
import X.LazyFactory;
import X.PomegranateExtrasProducer;
import X.PomegranateFactoryProducer;
import X.PomegranateOwnerProducer;
import X.PomegranateOwnerSupplier;
import X.PomegranateStoreProducer;

import android.os.Bundle;
import android.view.View;

public final class PomegranatePancakeFragment extends PearPancakeFragment {
    public final Lazy viewModel$delegate;

    public PomegranatePancakeFragment() {
        super(0);
        PomegranateOwnerProducer ownerProducer = new PomegranateOwnerProducer(this);
        // The owner lazy is shared by the store, extras and factory producers, so all three
        // resolve the same owner.
        Lazy lazy = LazyFactory.lazy(Constants.TWO, new PomegranateOwnerSupplier(ownerProducer));
        KClass viewModelClass = ArrayListUtils.getKClass(PomegranatePancakeViewModel.class);
        PomegranateStoreProducer storeProducer = new PomegranateStoreProducer(lazy);
        PomegranateExtrasProducer extrasProducer = new PomegranateExtrasProducer(lazy);
        this.viewModel$delegate = ArrayListUtils.createViewModelLazy(storeProducer, new PomegranateFactoryProducer(this, lazy), extrasProducer, viewModelClass);
    }

    @Override
    public void onViewCreated(Bundle bundle, View view) {
        Intrinsics.checkNotNullParameter(view, 0);
        // The base setup runs first so that the views and the base state collector exist before
        // the second collector starts.
        super.onViewCreated(bundle, view);
        FragmentResourceHelper.getLifecycleScope(this).launch(new PomegranatePancakeFragment$onViewCreated$1(this, null));
    }
}
