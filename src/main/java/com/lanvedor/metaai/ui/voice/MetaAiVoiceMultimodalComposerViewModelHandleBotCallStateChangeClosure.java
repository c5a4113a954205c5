/*
 * Suspend body run when the bot call state changes: unless told to run on the main thread, it
 * takes the view model off hold, posts LISTENING and restarts listening. It runs in one step with
 * no suspension points, so it never resumes mid-body.
 */
package com.lanvedor.metaai.ui.voice;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.VoiceState;

import com.lanvedor.metaai.voice.ui.MetaAiVoiceViewModel;

public final class MetaAiVoiceMultimodalComposerViewModelHandleBotCallStateChangeClosure extends SuspendLambda implements Function2 {
    public int label;
    public final boolean $runInMainThread;
    public final MetaAiVoiceMultimodalComposerViewModel this$0;

    public MetaAiVoiceMultimodalComposerViewModelHandleBotCallStateChangeClosure(MetaAiVoiceMultimodalComposerViewModel model,
            Continuation continuation, boolean runInMainThread) {
        super(2, continuation);
        $runInMainThread = runInMainThread;
        this$0 = model;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        boolean runInMainThread = $runInMainThread;
        MetaAiVoiceMultimodalComposerViewModel model = this$0;
        return new MetaAiVoiceMultimodalComposerViewModelHandleBotCallStateChangeClosure(model, continuation, runInMainThread);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Prepares a new instance for the continuation and scope and runs its body straight away.
        return ((MetaAiVoiceMultimodalComposerViewModelHandleBotCallStateChangeClosure) CoroutineInvoker.prepare(continuation, scope, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            // Only label 0 is valid, because the body finishes without suspending; any other label
            // means an invalid resume.
            throw CollectionUtils.illegalResumeState();
        }
        ResultUtils.throwOnFailure(result);
        // Resumes listening only when not asked to run on the main thread.
        if (!$runInMainThread) {
            MetaAiVoiceViewModel model = this$0;
            model.isOnHold = false;
            model.voiceState.postValue(VoiceState.LISTENING);
            model.startListening();
        }
        return Unit.INSTANCE;
    }
}
