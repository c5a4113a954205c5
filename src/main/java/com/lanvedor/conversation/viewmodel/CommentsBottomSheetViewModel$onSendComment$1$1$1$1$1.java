/*
 * Emits true on sendingFlow and then true on sendCompleteFlow, in that order. It runs on the main
 * context after the send lambda has passed the comment to messageSender. Three label states let
 * either emit suspend: 0 starts from the top, 1 resumes after the first emit, and 2 resumes after
 * the second.
 */
package com.lanvedor.conversation.viewmodel;

import X.CollectionUtils;
import X.CommentsBottomSheetViewModel;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.MutableEventFlow;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class CommentsBottomSheetViewModel$onSendComment$1$1$1$1$1 extends SuspendLambda implements Function2 {
    public int label;
    public final CommentsBottomSheetViewModel viewModel;

    public CommentsBottomSheetViewModel$onSendComment$1$1$1$1$1(CommentsBottomSheetViewModel commentsBottomSheetViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = commentsBottomSheetViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommentsBottomSheetViewModel$onSendComment$1$1$1$1$1(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new CommentsBottomSheetViewModel$onSendComment$1$1$1$1$1(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Resuming after the sendingFlow emit falls through past the else block to the
            // sendCompleteFlow emit, so the second event still goes out after a suspension.
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
            } else {
                if (i != 2) {
                    throw CollectionUtils.createIllegalStateException();
                }
                ResultUtils.throwOnFailure(obj);
                // Resuming after the sendCompleteFlow emit has nothing left to do, so it returns
                // here rather than emitting again.
                return Unit.INSTANCE;
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            MutableEventFlow mutableEventFlow = this.viewModel.sendingFlow;
            Boolean sending = true;
            this.label = 1;
            if (mutableEventFlow.emit(sending, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        MutableEventFlow mutableEventFlow2 = this.viewModel.sendCompleteFlow;
        Boolean bBoxBoolean = true;
        // label moves to 2 before the second emit, so a suspended sendCompleteFlow emit resumes at
        // the early return above instead of repeating either event.
        this.label = 2;
        if (mutableEventFlow2.emit(bBoxBoolean, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
