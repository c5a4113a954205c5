/*
 * Maps each ContactJid received together with a collector to a flow of chat fb ids and forwards
 * every value of that flow to the collector. A UserJid gets a SuspendingFlow that runs
 * ChatFbIdLoader with the captured own fb id. Any other jid, including null, gets a flow of the
 * single value null. The label is 0 on entry and 1 once emitAll has finished.
 */
package com.lanvedor.expressions.ui.tray.expression.avatars.social;

import X.ContactJid;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Flow;
import X.FlowBuilders;
import X.FlowCollector;
import X.FlowHelper;
import X.Function3;
import X.ResultUtils;
import X.SocialStickersDataFlow;
import X.SuspendLambda;
import X.SuspendingFlow;
import X.Unit;
import X.Utils;

import com.lanvedor.jid.UserJid;

public final class SocialStickersDataFlowGetChatFbIdFlowInlinedFlatMapLatestClosure extends SuspendLambda implements Function3 {
    public /* synthetic */ Object L$0;
    public /* synthetic */ Object L$1;
    public int label;
    public final /* synthetic */ SocialStickersDataFlow this$0;
    public final /* synthetic */ String $ownFbId$inlined;

    public SocialStickersDataFlowGetChatFbIdFlowInlinedFlatMapLatestClosure(SocialStickersDataFlow socialStickersDataFlow, String ownFbId, Continuation continuation) {
        super(3, continuation);
        this.this$0 = socialStickersDataFlow;
        this.$ownFbId$inlined = ownFbId;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is the continuation. A new instance is built for each call, so L$0
        // (the collector) and L$1 (the jid) belong to that call alone.
        Continuation continuation = (Continuation) obj3;
        SocialStickersDataFlowGetChatFbIdFlowInlinedFlatMapLatestClosure closure = new SocialStickersDataFlowGetChatFbIdFlowInlinedFlatMapLatestClosure(this.this$0, this.$ownFbId$inlined, continuation);
        closure.L$0 = obj;
        closure.L$1 = obj2;
        return closure.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw Utils.illegalLabelException();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            FlowCollector collector = (FlowCollector) this.L$0;
            ContactJid contactJid = (ContactJid) this.L$1;
            // Only user chats have a chat fb id to look up
            Flow flow;
            // Both checks must hold. For example, a null jid or a non-user jid leads to the
            // flowOf(null) branch, so downstream gets one null.
            if (contactJid instanceof UserJid && contactJid != null) {
                ChatFbIdLoader loader = new ChatFbIdLoader(this.this$0, contactJid, this.$ownFbId$inlined, null);
                flow = new SuspendingFlow(loader);
            } else {
                flow = FlowBuilders.flowOf(null);
            }
            // Label 1 means emitAll has returned, and the resume only rethrows a failure before
            // returning Unit.
            this.label = 1;
            if (FlowHelper.emitAll(this, flow, collector) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
