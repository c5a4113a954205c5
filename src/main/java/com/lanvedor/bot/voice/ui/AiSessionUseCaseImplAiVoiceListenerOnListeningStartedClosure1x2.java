/*
 * Coroutine body that joins the call controller's connection state with the session's UI state and
 * collects the result into a collector bound to the session. ListeningStartedFilter maps each pair
 * of values to the connection status, or to null while the UI level is FIRST. Collection is the
 * only suspension point, so the coroutine completes when that collection ends.
 */
package com.lanvedor.bot.voice.ui;

import X.AbPropsFlags;
import X.CallController;
import X.CallControllerImpl;
import X.CollectionUtils;
import X.Collector;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Flow;
import X.FlowCombiner;
import X.FlowWrapper;
import X.Function2;
import X.Lazy;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class AiSessionUseCaseImplAiVoiceListenerOnListeningStartedClosure1x2 extends SuspendLambda implements Function2 {
    public int label;
    public final AiSessionUseCaseImpl this$0;

    public AiSessionUseCaseImplAiVoiceListenerOnListeningStartedClosure1x2(AiSessionUseCaseImpl useCase, Continuation continuation) {
        super(2, continuation);
        this.this$0 = useCase;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        // Each start gets a fresh instance bound to the same use case, so label begins at 0.
        return new AiSessionUseCaseImplAiVoiceListenerOnListeningStartedClosure1x2(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object result, Object continuation) {
        return ((AiSessionUseCaseImplAiVoiceListenerOnListeningStartedClosure1x2) create(result, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // Reads connectionState from the concrete CallControllerImpl; the cast throws for
                // any other controller.
                Flow stateFlow = AbPropsFlags.asFlow(
                        ((CallControllerImpl) (CallController) Lazy.get(this.this$0.callController$delegate)).connectionState);
                // The filter comes first, then the two sources in the order it receives them:
                // connection status, then UI state.
                Flow combinedFlow = FlowCombiner.combine(
                        new ListeningStartedFilter(null),
                        stateFlow,
                        this.this$0.getUiStateFlow());

                FlowWrapper wrappedFlow = FlowWrapper.wrap(combinedFlow);
                Collector collector = Collector.create(this.this$0, 42);

                // Set before collecting so that a suspended collect resumes in case 1, which only
                // rethrows a failure.
                this.label = 1;
                if (wrappedFlow.collect(this, collector) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.illegalResumeState();
        }

        return Unit.INSTANCE;
    }
}
