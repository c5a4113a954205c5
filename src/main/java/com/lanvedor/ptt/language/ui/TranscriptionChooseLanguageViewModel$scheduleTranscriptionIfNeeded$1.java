/*
 * Schedules transcription for those of the view model's pending messages that are voice messages.
 * It looks up each pending key in the message store and keeps the results that are VoiceMessage
 * instances. It then passes each one to the event emitter as a TranscriptionRequest with the flags
 * true and false. There is no suspension point, so it runs to completion in one step and accepts
 * only label 0.
 */
package com.lanvedor.ptt.language.ui;

import X.ChatMessage;
import X.Continuation;
import X.Function2;
import X.MessageKey;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.TranscriptionChooseLanguageViewModel;
import X.TranscriptionRequest;
import X.Unit;
import X.VoiceMessage;

import java.util.ArrayList;
import java.util.List;

public final class TranscriptionChooseLanguageViewModel$scheduleTranscriptionIfNeeded$1 extends SuspendLambda implements Function2 {
    public int label;
    public final TranscriptionChooseLanguageViewModel this$0;

    public TranscriptionChooseLanguageViewModel$scheduleTranscriptionIfNeeded$1(TranscriptionChooseLanguageViewModel viewModel, Continuation w) {
        super(2, w);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation w) {
        TranscriptionChooseLanguageViewModel viewModel = this.this$0;
        return new TranscriptionChooseLanguageViewModel$scheduleTranscriptionIfNeeded$1(viewModel, w);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation w = (Continuation) obj2;
        TranscriptionChooseLanguageViewModel viewModel = this.this$0;
        return new TranscriptionChooseLanguageViewModel$scheduleTranscriptionIfNeeded$1(viewModel, w).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw ThrowableFactory.illegalResumeState();
        }
        ResultUtils.throwOnFailure(obj);
        TranscriptionChooseLanguageViewModel viewModel = this$0;
        // The language selection coroutine launches this only after checking that pendingMessages
        // is not null.
        List list = viewModel.pendingMessages;
        ArrayList list1 = ThrowableFactory.newArrayList();
        // Keep only the pending messages that resolve to voice messages
        for (Object obj3 : list) {
            // A key the store does not map to a VoiceMessage is skipped. For example, three keys
            // of which one resolves to a voice message schedule a single request.
            ChatMessage message = viewModel.messageStore.messages.get((MessageKey) obj3);
            if (message instanceof VoiceMessage) {
                list1.add(message);
            }
        }
        TranscriptionChooseLanguageViewModel viewModel2 = this$0;
        // All keys are looked up before the first request is scheduled.
        for (Object obj4 : list1) {
            viewModel2.eventEmitter.schedule(new TranscriptionRequest((VoiceMessage) obj4, true, false));
        }
        return Unit.INSTANCE;
    }
}
