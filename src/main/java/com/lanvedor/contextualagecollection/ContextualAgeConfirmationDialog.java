/*
 * A Hilt_ContextualAgeConfirmationDialog subclass that reaches a ContextualAgeCollectionViewModel
 * through a Lazy and holds a ConfirmationHelper from the Injector. One Lazy store owner, built
 * from this dialog, is shared by the store producer, the extras producer and the factory builder
 * passed to createViewModelLazy.
 */
package com.lanvedor.contextualagecollection;

import X.ArrayListUtils;
import X.ConfirmationDialogOwnerProducer;
import X.ConfirmationDialogStoreOwnerProducer;
import X.ConfirmationDialogViewModelExtrasProducer;
import X.ConfirmationDialogViewModelFactoryBuilder;
import X.ConfirmationDialogViewModelStoreProducer;
import X.ConfirmationHelper;
import X.Constants;
import X.Injector;
import X.KClass;
import X.Lazy;
import X.LazyFactory;

/**
 * Confirmation dialog for contextual age selection.
 */
public final class ContextualAgeConfirmationDialog extends Hilt_ContextualAgeConfirmationDialog {

    public final Lazy viewModel$delegate;

    public final ConfirmationHelper confirmationHelper;

    public ContextualAgeConfirmationDialog() {
        ConfirmationDialogOwnerProducer ownerProducer = new ConfirmationDialogOwnerProducer(this);
        Lazy storeOwner = LazyFactory.createWithMode(Constants.LAZY_MODE, new ConfirmationDialogStoreOwnerProducer(ownerProducer));
        // Requests ContextualAgeCollectionViewModel, while
        // ContextualAgeRemediationConfirmationDialog requests ContextualAgeRemediationViewModel.
        // Changing this class token changes which delegate receives the dialog's calls.
        KClass viewModelClass = ArrayListUtils.kotlinClass(ContextualAgeCollectionViewModel.class);
        ConfirmationDialogViewModelStoreProducer storeProducer = new ConfirmationDialogViewModelStoreProducer(storeOwner);
        ConfirmationDialogViewModelExtrasProducer extrasProducer = new ConfirmationDialogViewModelExtrasProducer(storeOwner);
        viewModel$delegate = ArrayListUtils.createViewModelLazy(storeProducer, new ConfirmationDialogViewModelFactoryBuilder(this, storeOwner), extrasProducer, viewModelClass);
        confirmationHelper = (ConfirmationHelper) Injector.get(49395);
    }
}
