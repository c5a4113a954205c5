/*
 * Coroutine body, launched from the session constructor, that builds a flow of call states and
 * collects it into a collector bound to the session. A feature flag picks the source: the legacy
 * setting uses a CallStateFlow built from an initial state, and otherwise a flow driven by
 * CallStateObserverCompatCallStateClosure over the Android Context. Collection is the only
 * suspension point, so the coroutine ends when that flow ends or fails.
 */
package com.lanvedor.bot.voice.ui;

import X.CallStateFlow;
import X.CallStateFlowFactory;
import X.CallStateHolder;
import X.CollectionUtils;
import X.Collector;
import X.ContextHolder;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.FlowWrapper;
import X.Intrinsics;
import X.Lazy;
import X.ResultUtils;
import X.ServiceRegistry;
import X.SuspendLambda;
import X.Unit;
import X.VoiceFeatureFlags;

import android.content.Context;

import com.lanvedor.calling.util.CallStateObserverCompatCallStateClosure;

public final class CallConnectedStateObserver extends SuspendLambda implements Function2 {
    public int label;
    public final AiSessionUseCaseImpl this$0;

    public CallConnectedStateObserver(AiSessionUseCaseImpl useCase, Continuation continuation) {
        super(2, continuation);
        this.this$0 = useCase;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        return new CallConnectedStateObserver(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object result, Object continuation) {
        return ((CallConnectedStateObserver) create(result, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Collector collector;
        Object callStateFlow;

        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // The Context comes from the call state holder's own lazy, and checkNotNull throws
                // on null before any flow is built.
                CallStateHolder stateHolder = (CallStateHolder) Lazy.get(this.this$0.callStateHolder$delegate);
                Context context = ((ContextHolder) Lazy.get(stateHolder.contextLazy)).context;
                Intrinsics.checkNotNull(context);

                // Flags are read through ServiceRegistry here, not through the session's
                // voiceFeature lazy.
                if (((VoiceFeatureFlags) ServiceRegistry.get(34009)).isLegacyCallStateEnabled()) {
                    Integer initialState = 0;
                    // Legacy path: the flow is built from an initial state of 0 alone, and the
                    // Context is not used.
                    callStateFlow = new CallStateFlow(initialState, 5);
                } else {
                    // Otherwise the flow is produced from the compat closure, which receives the
                    // Context.
                    callStateFlow = CallStateFlowFactory.create(
                            new CallStateObserverCompatCallStateClosure(context, null));
                }

                FlowWrapper wrappedFlow = new FlowWrapper(callStateFlow, 14);
                collector = Collector.create(this.this$0, 43);

                // Set before collecting so that a resume lands in case 1.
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
