/*
 * Start-up body for the uiState flow. The view model wraps it in a UiStateProducer together with
 * uiStateFlow, and when it runs it builds the item list only if no state is there yet.
 */
package com.lanvedor.contactinfo.ui.bottomsheet.viewmodel;

import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class ContactInfoBottomSheetActionViewModel$uiState$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ContactInfoBottomSheetActionViewModel viewModel;

    public ContactInfoBottomSheetActionViewModel$uiState$1(ContactInfoBottomSheetActionViewModel $viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = $viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactInfoBottomSheetActionViewModel$uiState$1(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ContactInfoBottomSheetActionViewModel$uiState$1) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        if (this.label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure($result);
        // Null is the initial value set in the view model's constructor, so later runs leave an
        // existing state alone. Passing false means a contact that is already cached is reused
        // rather than reloaded.
        if (this.viewModel.uiStateFlow.getValue() == null) {
            ContactInfoBottomSheetActionViewModel.updateItemList(this.viewModel, false);
        }
        return Unit.INSTANCE;
    }
}
