/*
 * Builds and sends a comment that replies to a parent message, then switches to the main context
 * to report the send. It reads the message sender and mentioned user ids from the view model. It
 * addresses the parent through a MessageRef made of a SenderKey (the parent's sender and key) and
 * the parent's timestamp. CommentsBottomSheetViewModelOnSendCommentClosure1x1x1 runs this lambda
 * under backgroundContext. It then runs CommentsBottomSheetViewModel$onSendComment$1$1$1$1$1 under
 * mainContext to emit the sending and send-complete events.
 */
package com.lanvedor.conversation.viewmodel;

import X.ArrayListUtils;
import X.ChatMessage;
import X.CollectionUtils;
import X.CommentsBottomSheetViewModel;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineInvoker;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.MessageKey;
import X.MessageRef;
import X.MessageSender;
import X.ResultUtils;
import X.RuntimeUtils;
import X.SenderKey;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.jid.UserJid;

import java.util.List;

public final class CommentsBottomSheetViewModel$onSendComment$1$1$1$1 extends SuspendLambda implements Function2 {
    public int label;
    public final CommentsBottomSheetViewModel viewModel;
    public final String sanitizedText;
    public final ChatMessage parentMessage;

    public CommentsBottomSheetViewModel$onSendComment$1$1$1$1(CommentsBottomSheetViewModel commentsBottomSheetViewModel, ChatMessage chatMessage, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = commentsBottomSheetViewModel;
        this.sanitizedText = str;
        this.parentMessage = chatMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance carries the same view model, parent message and text, so each run sends
        // the same comment.
        return new CommentsBottomSheetViewModel$onSendComment$1$1$1$1(this.viewModel, this.parentMessage, this.sanitizedText, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((CommentsBottomSheetViewModel$onSendComment$1$1$1$1) CoroutineInvoker.createCopy(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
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
            CommentsBottomSheetViewModel commentsBottomSheetViewModel = this.viewModel;
            MessageSender messageSender = commentsBottomSheetViewModel.messageSender;
            List mentions = RuntimeUtils.copyOf(commentsBottomSheetViewModel.mentionedJids);
            String str = this.sanitizedText;
            // 16777216 goes to sendMessage as a boxed Long beside the text and mentions. Its
            // meaning belongs to sendMessage.
            Long boxedLong = ArrayListUtils.boxLong(16777216L);
            ChatMessage chatMessage = this.parentMessage;
            // The parent message and its key are checked before they are used to build the
            // SenderKey.
            RuntimeUtils.checkParameterNotNull(chatMessage, 0);
            MessageKey messageKey = chatMessage.key;
            RuntimeUtils.checkNotNull(messageKey);
            UserJid sender = chatMessage.getSender();
            SenderKey senderKey = new SenderKey(sender, messageKey);
            long timestamp = chatMessage.timestamp;
            // sendMessage runs only in state 0, before label changes. A resume in state 1
            // therefore never sends a duplicate comment.
            messageSender.sendMessage(null, null, new MessageRef(senderKey, timestamp), null, null, null, null, null, null, boxedLong, str, mentions, null, 0, false, false, false);
            CommentsBottomSheetViewModel commentsBottomSheetViewModel2 = this.viewModel;
            CoroutineScopeHolder coroutineScopeHolder = commentsBottomSheetViewModel2.mainContext;
            // The UI events are emitted only after sendMessage has returned, and on mainContext
            // rather than the background context this lambda runs on.
            CommentsBottomSheetViewModel$onSendComment$1$1$1$1$1 sentLambda = new CommentsBottomSheetViewModel$onSendComment$1$1$1$1$1(commentsBottomSheetViewModel2, null);
            this.label = 1;
            if (ContextSwitcher.withContext(this, coroutineScopeHolder, sentLambda) == obj2) {
                return obj2;
            }
        }
        return Unit.INSTANCE;
    }
}
