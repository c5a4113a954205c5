/*
 * Pushes an ErrorState(null, null, true) into errorStateFlow, matching
 * CommentsBottomSheetViewModelOnMessagesDeletedClosure1x2x1 and CommentsBottomSheetViewModel$1$1.
 * A fresh ErrorState is built on each run, and the label field lets a suspended emit resume
 * without repeating it.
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

public final class CommentsBottomSheetViewModelOnMessagesDeletedClosure1x2x2 extends SuspendLambda implements Function2 {
    public int label;
    public final CommentsBottomSheetViewModel viewModel;

    public CommentsBottomSheetViewModelOnMessagesDeletedClosure1x2x2(CommentsBottomSheetViewModel commentsBottomSheetViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = commentsBottomSheetViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommentsBottomSheetViewModelOnMessagesDeletedClosure1x2x2(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new CommentsBottomSheetViewModelOnMessagesDeletedClosure1x2x2(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // State 0 is the first call and state 1 the call after a suspended emit. Other values are
        // rejected with an illegal-state exception.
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
            // label becomes 1 first, so that returning the suspension marker from emit leads the
            // next call into the failure check only.
            this.label = 1;
            if (mutableEventFlow.emit(errorState, this) == obj2) {
                return obj2;
            }
        }
        return Unit.INSTANCE;
    }
}
