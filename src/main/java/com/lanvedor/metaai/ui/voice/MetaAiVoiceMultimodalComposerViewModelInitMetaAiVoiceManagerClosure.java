/*
 * Merges three state flows passed to the constructor (error, timeout and bot-call state) into one
 * flow and collects it with a ComposerFlowCollector built for the view model. Whenever any source
 * emits, the combining lambda given to combine produces a new value for the collector. The body
 * suspends once, inside collect, and on resumption with label 1 it only checks the result for
 * failure before returning Unit.
 */
package com.lanvedor.metaai.ui.voice;

import X.CollectionUtils;
import X.ComposerFlowCollector;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Flow;
import X.FlowCombiner;
import X.Function2;
import X.ResultUtils;
import X.StateFlow;
import X.SuspendLambda;
import X.Unit;

public final class MetaAiVoiceMultimodalComposerViewModelInitMetaAiVoiceManagerClosure extends SuspendLambda implements Function2 {
    public int label;
    /**
     * The three flows are captured at construction and passed on by create, so every new instance
     * combines the same sources.
     */
    public final StateFlow errorStateFlow;
    public final StateFlow timeoutStateFlow;
    public final StateFlow botCallStateFlow;
    public final MetaAiVoiceMultimodalComposerViewModel viewModel;

    public MetaAiVoiceMultimodalComposerViewModelInitMetaAiVoiceManagerClosure(MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel, Continuation continuation, StateFlow stateFlow, StateFlow stateFlow2, StateFlow stateFlow3) {
        super(2, continuation);
        this.viewModel = metaAiVoiceMultimodalComposerViewModel;
        this.errorStateFlow = stateFlow;
        this.timeoutStateFlow = stateFlow2;
        this.botCallStateFlow = stateFlow3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MetaAiVoiceMultimodalComposerViewModelInitMetaAiVoiceManagerClosure(viewModel, continuation, errorStateFlow, timeoutStateFlow, botCallStateFlow);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((MetaAiVoiceMultimodalComposerViewModelInitMetaAiVoiceManagerClosure)CoroutineInvoker.create(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Returning this marker from invokeSuspend tells the coroutine machinery that the body has
        // suspended and will be resumed later.
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            StateFlow errorFlow = errorStateFlow;
            StateFlow timeoutFlow = timeoutStateFlow;
            StateFlow botCallFlow = botCallStateFlow;
            // Combine the error, timeout and bot-call states and hand them to the view model
            Flow combined = FlowCombiner.combine(new MetaAiVoiceMultimodalComposerViewModelInitMetaAiVoiceManagerClosure1x1(null), errorFlow, timeoutFlow, botCallFlow);
            ComposerFlowCollector collector = ComposerFlowCollector.create(this.viewModel, 36);
            // The label is set before collect so that, if collect suspends, the resumption enters
            // the label 1 branch instead of starting a second collection.
            this.label = 1;
            if (combined.collect(this, collector) == obj2) {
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
