/*
 * Emits an ErrorState that was captured when the lambda was built into the view model's
 * errorStateFlow. Other error lambdas build a fixed ErrorState; this one forwards whatever state
 * its creator supplied, and create carries it unchanged into each new instance. invokeSuspend runs
 * the emit in state 0 and, after a suspension, finishes in state 1 without re-emitting.
 */
package com.lanvedor.conversation.viewmodel;

import X.CollectionUtils;
import X.CommentsBottomSheetViewModel;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ErrorState;
import X.Function2;
import X.MutableEventFlow;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class CommentsBottomSheetViewModelExecuteIfInputIsValidClosure extends SuspendLambda implements Function2 {
    public int label;
    public final CommentsBottomSheetViewModel viewModel;
    public final ErrorState currentErrorState;

    /**
     * The error state comes first and the view model second. create passes them back in this
     * order.
     */
    public CommentsBottomSheetViewModelExecuteIfInputIsValidClosure(ErrorState errorState, CommentsBottomSheetViewModel commentsBottomSheetViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = commentsBottomSheetViewModel;
        this.currentErrorState = errorState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommentsBottomSheetViewModelExecuteIfInputIsValidClosure(this.currentErrorState, this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((CommentsBottomSheetViewModelExecuteIfInputIsValidClosure) CoroutineInvoker.createCopy(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            MutableEventFlow mutableEventFlow = this.viewModel.errorStateFlow;
            ErrorState errorState = this.currentErrorState;
            // Moving to label 1 before the emit means a resumed call skips this branch, so the
            // captured state reaches errorStateFlow once per run.
            this.label = 1;
            if (mutableEventFlow.emit(errorState, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
