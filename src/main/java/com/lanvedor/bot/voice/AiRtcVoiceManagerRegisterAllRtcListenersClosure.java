/*
 * Coroutine body that subscribes the voice manager to data-channel messages. It builds a flow from
 * the data channel source's message closure and collects it into an RtcEventCollector bound to the
 * manager. The body suspends at most once, inside collect, and completes with Unit when that flow
 * finishes.
 */
package com.lanvedor.bot.voice;

import X.AiRtcVoiceManager;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DataChannelSource;
import X.FlowBuilder;
import X.FlowSource;
import X.Function2;
import X.ResultUtils;
import X.RtcEventCollector;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.calling.datachannel.DataChannelRepositoryGetDataChannelMessagesClosure;

public final class AiRtcVoiceManagerRegisterAllRtcListenersClosure extends SuspendLambda implements Function2 {
    public int label;
    public final AiRtcVoiceManager this$0;

    public AiRtcVoiceManagerRegisterAllRtcListenersClosure(AiRtcVoiceManager aiRtcVoiceManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aiRtcVoiceManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiRtcVoiceManagerRegisterAllRtcListenersClosure(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new AiRtcVoiceManagerRegisterAllRtcListenersClosure(this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 starts the collection, label 1 is the resume after collect suspended, and any
        // other label throws.
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // The data channel source is fetched from its provider each time the body starts, not
            // kept on the closure.
            Object obj2 = this.this$0.dataChannelSourceProvider.get();
            // The message closure is built with a null continuation, and FlowBuilder turns it into
            // the flow that is collected below.
            FlowSource flow = FlowBuilder.build(new DataChannelRepositoryGetDataChannelMessagesClosure((DataChannelSource) obj2, null));
            // Selector 38 sets this collector apart from the others the manager creates with the
            // same factory, which use 39, 40 and 41.
            RtcEventCollector collector = RtcEventCollector.create(this.this$0, 38);
            // Label is set before collect so that a suspended collection resumes into the label 1
            // branch.
            this.label = 1;
            if (flow.collect(this, collector) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached only after collection ends, either directly or on resume with label 1.
        return Unit.INSTANCE;
    }
}
