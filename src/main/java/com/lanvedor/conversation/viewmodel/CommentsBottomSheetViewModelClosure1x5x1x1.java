/*
 * Emits one captured CommentItemUpdate into the view model's commentUpdateFlow. The update is
 * fixed when the lambda is built, and create passes the same update and view model to each new
 * instance, so every run emits that same object. invokeSuspend uses label to resume after a
 * suspended emit without emitting twice.
 */
package com.lanvedor.conversation.viewmodel;

import X.CollectionUtils;
import X.CommentItemUpdate;
import X.CommentsBottomSheetViewModel;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.MutableEventFlow;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class CommentsBottomSheetViewModelClosure1x5x1x1 extends SuspendLambda implements Function2 {
    public int label;
    public final CommentsBottomSheetViewModel viewModel;
    public final CommentItemUpdate updateCommentItem;

    /**
     * The constructor takes the update first and the view model second, unlike the field order.
     * create keeps to this parameter order.
     */
    public CommentsBottomSheetViewModelClosure1x5x1x1(CommentItemUpdate commentItemUpdate, CommentsBottomSheetViewModel commentsBottomSheetViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = commentsBottomSheetViewModel;
        this.updateCommentItem = commentItemUpdate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommentsBottomSheetViewModelClosure1x5x1x1(this.updateCommentItem, this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((CommentsBottomSheetViewModelClosure1x5x1x1) CoroutineInvoker.createCopy(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            MutableEventFlow mutableEventFlow = this.viewModel.commentUpdateFlow;
            CommentItemUpdate commentItemUpdate = this.updateCommentItem;
            // label is set to 1 before the emit, so a suspended emit resumes in the branch that
            // only checks the result for failure.
            this.label = 1;
            if (mutableEventFlow.emit(commentItemUpdate, this) == obj2) {
                return obj2;
            }
        }
        return Unit.INSTANCE;
    }
}
