/*
 * Handles a click on a hint by sending the hint's text as a message request on the view model's
 * workerContext. The body calls withContext with a MessageRequestSender for the stored message and
 * suspends until that block completes. The Boolean the sender returns is not inspected, so this
 * body returns Unit whether the send succeeded or failed.
 */
package com.lanvedor.metaai.ui.voice;

import X.CollectionUtils;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class MetaAiVoiceMultimodalComposerViewModelOnHintClickedClosure extends SuspendLambda implements Function2 {
    public int label;
    public final MetaAiVoiceMultimodalComposerViewModel viewModel;
    /**
     * Text handed to MessageRequestSender, which places it in a TextContent for the request.
     */
    public final String message;

    public MetaAiVoiceMultimodalComposerViewModelOnHintClickedClosure(MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = metaAiVoiceMultimodalComposerViewModel;
        this.message = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MetaAiVoiceMultimodalComposerViewModelOnHintClickedClosure(this.viewModel, this.message, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((MetaAiVoiceMultimodalComposerViewModelOnHintClickedClosure)CoroutineInvoker.create(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel = this.viewModel;
            String str = this.message;
            this.label = 1;
            // The sender is built with a null continuation because withContext starts the block
            // with its own. If withContext suspends, the marker is returned and the body later
            // resumes at label 1.
            if (ContextSwitcher.withContext(this, metaAiVoiceMultimodalComposerViewModel.workerContext, new MessageRequestSender(this.viewModel, str, null)) == obj2) {
                return obj2;
            }
        } else if (i != 1) {
            throw CollectionUtils.unexpectedLabelException();
        } else {
            ResultUtils.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
