/*
 * An AgeRemediationPassFragment that exposes a ContextualAgeRemediationPassViewModel through
 * viewModel$delegate. ContextualAgeRemediationPassFragmentOnClickClosure reads that field to run
 * the continue step. The constructor wires one Lazy store owner from this fragment into the store
 * producer, the extras producer and the factory builder.
 */
package com.lanvedor.contextualagecollection;

import X.ArrayListUtils;
import X.Constants;
import X.KClass;
import X.Lazy;
import X.LazyFactory;
import X.PassFragmentOwnerProducer;
import X.PassFragmentStoreOwnerProducer;
import X.PassFragmentViewModelExtrasProducer;
import X.PassFragmentViewModelFactoryBuilder;
import X.PassFragmentViewModelStoreProducer;

import com.lanvedor.consent.AgeRemediationPassFragment;

/**
 * Remediation pass fragment for contextual age collection.
 */
public final class ContextualAgeRemediationPassFragment extends AgeRemediationPassFragment {

    /**
     * Read by ContextualAgeRemediationPassFragmentOnClickClosure, which calls getValue() to reach
     * the view model's continueEvents and, through it, the repository.
     */
    public final Lazy viewModel$delegate;

    public ContextualAgeRemediationPassFragment() {
        super(0);
        PassFragmentOwnerProducer ownerProducer = new PassFragmentOwnerProducer(this);
        Lazy storeOwner = LazyFactory.createWithMode(Constants.LAZY_MODE, new PassFragmentStoreOwnerProducer(ownerProducer));
        KClass viewModelClass = ArrayListUtils.kotlinClass(ContextualAgeRemediationPassViewModel.class);
        PassFragmentViewModelStoreProducer storeProducer = new PassFragmentViewModelStoreProducer(storeOwner);
        PassFragmentViewModelExtrasProducer extrasProducer = new PassFragmentViewModelExtrasProducer(storeOwner);
        viewModel$delegate = ArrayListUtils.createViewModelLazy(storeProducer, new PassFragmentViewModelFactoryBuilder(this, storeOwner), extrasProducer, viewModelClass);
    }
}
