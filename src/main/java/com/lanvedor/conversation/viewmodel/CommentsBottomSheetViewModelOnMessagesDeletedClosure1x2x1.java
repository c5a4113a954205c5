/*
 * Emits an error event, ErrorState(null, null, true), into the view model's errorStateFlow. It
 * does the same as CommentsBottomSheetViewModelOnMessagesDeletedClosure1x2x2. label 0 performs the
 * emit and label 1 resumes after a suspended emit, checking only for failure.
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

public final class CommentsBottomSheetViewModelOnMessagesDeletedClosure1x2x1 extends SuspendLambda implements Function2 {
    public int label;
    public final CommentsBottomSheetViewModel viewModel;

    public CommentsBottomSheetViewModelOnMessagesDeletedClosure1x2x1(CommentsBottomSheetViewModel commentsBottomSheetViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = commentsBottomSheetViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommentsBottomSheetViewModelOnMessagesDeletedClosure1x2x1(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new CommentsBottomSheetViewModelOnMessagesDeletedClosure1x2x1(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any label other than 0 or 1 throws an illegal-state exception, since only those two
        // resume points exist.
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
            // Setting label before the emit keeps a resumed call from building and emitting a
            // second ErrorState.
            this.label = 1;
            if (mutableEventFlow.emit(errorState, this) == obj2) {
                return obj2;
            }
        }
        return Unit.INSTANCE;
    }
}
