/*
 * Coroutine body that streams participant audio levels to the voice manager. It takes the call
 * data source, builds a flow of participant audio levels from it, wraps that flow in an
 * AudioLevelFlow tied to the manager, and collects the result into an RtcEventCollector with
 * selector 41. The body suspends at most once, in collect, and returns Unit after the collection
 * ends.
 */
package com.lanvedor.bot.voice;

import X.AiRtcVoiceManager;
import X.AudioLevelFlow;
import X.BuiltFlow;
import X.CallDataSource;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowBuilder;
import X.FlowFactory;
import X.FlowSource;
import X.Function2;
import X.ResultUtils;
import X.RtcEventCollector;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.calling.calldatasource.CallRepositoryGetParticipantAudioLevelsClosure;

public final class AiRtcVoiceManagerRegisterAllRtcListenersClosure7 extends SuspendLambda implements Function2 {
    public int label;
    public final AiRtcVoiceManager this$0;

    public AiRtcVoiceManagerRegisterAllRtcListenersClosure7(AiRtcVoiceManager aiRtcVoiceManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aiRtcVoiceManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiRtcVoiceManagerRegisterAllRtcListenersClosure7(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new AiRtcVoiceManagerRegisterAllRtcListenersClosure7(this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 0 starts the pipeline, label 1 resumes after collect suspended, and any other
        // label is an illegal resume.
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // The call data source comes from its provider each run, so the levels follow
            // whichever source is current then.
            Object obj2 = this.this$0.callDataSourceProvider.get();
            // The audio level closure is built with a null continuation, and FlowBuilder turns it
            // into the raw flow used below.
            BuiltFlow builtFlow = FlowBuilder.build(new CallRepositoryGetParticipantAudioLevelsClosure((CallDataSource) obj2, null));
            AiRtcVoiceManager aiRtcVoiceManager = this.this$0;
            // AudioLevelFlow sits between the raw level flow and the collector and is also given
            // the manager. FlowFactory makes it collectable.
            FlowSource flowCreateFlow = FlowFactory.createFlow(new AudioLevelFlow(this.this$0, builtFlow, 3));
            // Selector 41 completes the set of RtcEventCollector selectors the manager uses, along
            // with 38, 39 and 40.
            RtcEventCollector collector = RtcEventCollector.create(aiRtcVoiceManager, 41);
            // Label 1 is set before collect so the resume path skips rebuilding the flows.
            this.label = 1;
            if (flowCreateFlow.collect(this, collector) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Finishing here means the audio level flow completed, unlike the state flow listeners,
        // which throw.
        return Unit.INSTANCE;
    }
}
