/*
 * Sends one error event to the view model's errorStateFlow: an ErrorState built as (null, null,
 * true). invokeSuspend is a small resumable state machine keyed on label, so a suspended emit is
 * picked up on the next call and not repeated.
 */
package com.lanvedor.conversation.viewmodel;

import X.CollectionUtils;
import X.CommentsBottomSheetViewModel;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ErrorState;
import X.Function2;
import X.MutableEventFlow;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class CommentsBottomSheetViewModel$1$1 extends SuspendLambda implements Function2 {
    public int label;
    public final CommentsBottomSheetViewModel viewModel;

    public CommentsBottomSheetViewModel$1$1(CommentsBottomSheetViewModel commentsBottomSheetViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = commentsBottomSheetViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommentsBottomSheetViewModel$1$1(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new CommentsBottomSheetViewModel$1$1(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label holds the resume point. It is 0 on first entry and 1 after the emit has started;
        // any other value throws.
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            MutableEventFlow mutableEventFlow = this.viewModel.errorStateFlow;
            ErrorState errorState = new ErrorState(null, null, true);
            // label is set before the emit. If emit returns the suspension marker, the resumed
            // call takes the state-1 branch, which only rethrows a failed result, and does not
            // emit a second time.
            this.label = 1;
            if (mutableEventFlow.emit(errorState, this) == obj2) {
                return obj2;
            }
        }
        return Unit.INSTANCE;
    }
}
