/*
 * An AgeCollectionFragment that reaches a ContextualAgeRemediationViewModel through a Lazy and
 * holds a RemediationHelper from the Injector. The constructor builds one Lazy store owner from
 * this fragment. That same owner feeds the store producer, the extras producer and the factory
 * builder, so all three that createViewModelLazy combines with the class token resolve against one
 * owner.
 */
package com.lanvedor.contextualagecollection;

import X.ArrayListUtils;
import X.Constants;
import X.FragmentOwnerProducer;
import X.Injector;
import X.KClass;
import X.Lazy;
import X.LazyFactory;
import X.RemediationHelper;
import X.StoreOwnerProducer;
import X.ViewModelExtrasProducer;
import X.ViewModelFactoryBuilder;
import X.ViewModelStoreProducer;

import com.lanvedor.consent.common.AgeCollectionFragment;

/**
 * Remediation fragment for contextual age collection.
 */
public final class ContextualAgeCollectionRemediationFragment extends AgeCollectionFragment {

    public final RemediationHelper remediationHelper;

    public final Lazy viewModel$delegate;

    public ContextualAgeCollectionRemediationFragment() {
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        Lazy storeOwner = LazyFactory.createWithMode(Constants.LAZY_MODE, new StoreOwnerProducer(ownerProducer));
        KClass viewModelClass = ArrayListUtils.kotlinClass(ContextualAgeRemediationViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(storeOwner);
        ViewModelExtrasProducer extrasProducer = new ViewModelExtrasProducer(storeOwner);
        viewModel$delegate = ArrayListUtils.createViewModelLazy(storeProducer, new ViewModelFactoryBuilder(this, storeOwner), extrasProducer, viewModelClass);
        // Fetched at construction with the same key that ContextualAgeCollectionViewModel and
        // ContextualAgeRemediationViewModel use for their RemediationHelper.
        remediationHelper = (RemediationHelper) Injector.get(49381);
    }
}
