/*
 * A Hilt_ContextualAgeRemediationConfirmationDialog subclass whose only field is a Lazy for a
 * ContextualAgeRemediationViewModel. The constructor builds a Lazy store owner from this dialog
 * and gives that one owner to the store producer, the extras producer and the factory builder.
 * createViewModelLazy then combines them with the class token.
 */
package com.lanvedor.contextualagecollection;

import X.ArrayListUtils;
import X.Constants;
import X.KClass;
import X.Lazy;
import X.LazyFactory;
import X.RemediationDialogOwnerProducer;
import X.RemediationDialogStoreOwnerProducer;
import X.RemediationDialogViewModelExtrasProducer;
import X.RemediationDialogViewModelFactoryBuilder;
import X.RemediationDialogViewModelStoreProducer;

/**
 * Confirmation dialog for age remediation in contextual age collection.
 */
public final class ContextualAgeRemediationConfirmationDialog extends Hilt_ContextualAgeRemediationConfirmationDialog {

    public final Lazy viewModel$delegate;

    public ContextualAgeRemediationConfirmationDialog() {
        RemediationDialogOwnerProducer ownerProducer = new RemediationDialogOwnerProducer(this);
        Lazy storeOwner = LazyFactory.createWithMode(Constants.LAZY_MODE, new RemediationDialogStoreOwnerProducer(ownerProducer));
        // The same view model class that ContextualAgeCollectionRemediationFragment requests;
        // ContextualAgeConfirmationDialog requests ContextualAgeCollectionViewModel instead.
        KClass viewModelClass = ArrayListUtils.kotlinClass(ContextualAgeRemediationViewModel.class);
        RemediationDialogViewModelStoreProducer storeProducer = new RemediationDialogViewModelStoreProducer(storeOwner);
        RemediationDialogViewModelExtrasProducer extrasProducer = new RemediationDialogViewModelExtrasProducer(storeOwner);
        viewModel$delegate = ArrayListUtils.createViewModelLazy(storeProducer, new RemediationDialogViewModelFactoryBuilder(this, storeOwner), extrasProducer, viewModelClass);
    }
}
