/*
 * Runs the comment send on the view model's backgroundContext and waits for it. It captures the
 * text and parent message and hands them to CommentsBottomSheetViewModel$onSendComment$1$1$1$1.
 * That lambda calls sendMessage and then switches to mainContext to emit the sending and
 * send-complete events. This lambda therefore completes only after that whole chain has finished.
 */
package com.lanvedor.conversation.viewmodel;

import X.ChatMessage;
import X.CollectionUtils;
import X.CommentsBottomSheetViewModel;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineInvoker;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class CommentsBottomSheetViewModelOnSendCommentClosure1x1x1 extends SuspendLambda implements Function2 {
    public int label;
    public final CommentsBottomSheetViewModel viewModel;
    public final String sanitizedText;
    public final ChatMessage parentMessage;

    public CommentsBottomSheetViewModelOnSendCommentClosure1x1x1(CommentsBottomSheetViewModel commentsBottomSheetViewModel, ChatMessage chatMessage, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = commentsBottomSheetViewModel;
        this.sanitizedText = str;
        this.parentMessage = chatMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create rebuilds the lambda with the same view model, parent message and text, so a
        // restarted run sends the same comment.
        return new CommentsBottomSheetViewModelOnSendCommentClosure1x1x1(this.viewModel, this.parentMessage, this.sanitizedText, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((CommentsBottomSheetViewModelOnSendCommentClosure1x1x1) CoroutineInvoker.createCopy(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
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
            CoroutineScopeHolder coroutineScopeHolder = this.viewModel.backgroundContext;
            // A new send lambda is built on each run in state 0. It is not rebuilt when resuming
            // in state 1, so the comment is sent once.
            CommentsBottomSheetViewModel$onSendComment$1$1$1$1 sendLambda = new CommentsBottomSheetViewModel$onSendComment$1$1$1$1(this.viewModel, this.parentMessage, this.sanitizedText, null);
            this.label = 1;
            // withContext may suspend while the background work runs. The label is already 1, so
            // the resumed call only checks the result and returns Unit.
            if (ContextSwitcher.withContext(this, coroutineScopeHolder, sendLambda) == obj2) {
                return obj2;
            }
        }
        return Unit.INSTANCE;
    }
}
