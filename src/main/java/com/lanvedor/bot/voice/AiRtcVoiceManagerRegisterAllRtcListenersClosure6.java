/*
 * Coroutine body that combines the manager's connection state and audio mode into one boolean flow
 * and hands it to a TimeoutCollector together with an inactivity timeout. The combine step yields
 * true only while the call is connected and in ambient mode, so the collector sees one condition
 * instead of two streams. The timeout is captured at construction and carried into each copy made
 * by create. Unlike the state flow listeners, this body returns Unit when the combined flow
 * completes.
 */
package com.lanvedor.bot.voice;

import X.AbPropsFlags;
import X.AiRtcVoiceManager;
import X.CollectionUtils;
import X.CombinedFlow;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowCombiner;
import X.FlowSource;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.TimeoutCollector;
import X.Unit;

public final class AiRtcVoiceManagerRegisterAllRtcListenersClosure6 extends SuspendLambda implements Function2 {
    /**
     * The timeout is passed as-is to the collector, and as a boxed Long it can be null.
     */
    public final Long $inactiveTimeout;
    public int label;
    public final AiRtcVoiceManager this$0;

    public AiRtcVoiceManagerRegisterAllRtcListenersClosure6(AiRtcVoiceManager aiRtcVoiceManager, Long l, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aiRtcVoiceManager;
        this.$inactiveTimeout = l;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiRtcVoiceManagerRegisterAllRtcListenersClosure6(this.this$0, this.$inactiveTimeout, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // invoke builds its instance through CoroutineInvoker.create with the continuation and
        // receiver rather than calling the constructor, then starts it.
        return ((AiRtcVoiceManagerRegisterAllRtcListenersClosure6) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 0 starts the combined collection, label 1 is the resume after collect, and any
        // other label throws.
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // Both sources use asFlow rather than asStateFlow because they are only inputs to the
            // combine.
            FlowSource flowAsFlow = AbPropsFlags.asFlow(this.this$0.connectionStateFlow);
            FlowSource flowAsFlow2 = AbPropsFlags.asFlow(this.this$0.audioModeFlow);
            // The combining lambda, built with a null continuation, receives the connection state
            // and audio mode in that order.
            CombinedFlow flowCombine = FlowCombiner.combine(new AiRtcVoiceManagerRegisterAllRtcListenersCombineClosure(null), flowAsFlow, flowAsFlow2);
            Long l = this.$inactiveTimeout;
            AiRtcVoiceManager aiRtcVoiceManager = this.this$0;
            // The timeout, the manager and selector 18 all go to the collector that receives the
            // combined booleans.
            TimeoutCollector timeoutCollector = new TimeoutCollector(l, aiRtcVoiceManager, 18);
            // Label is stored before collect so that a suspended collection resumes into the label
            // 1 branch.
            this.label = 1;
            if (flowCombine.collect(this, timeoutCollector) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
