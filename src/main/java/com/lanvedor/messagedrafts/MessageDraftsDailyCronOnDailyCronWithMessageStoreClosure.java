/*
 * Runs one daily cron pass: it picks a flow and collects it with a collector built from the cron
 * object. When the experiment's B3Y() is false or its A06.A0C(11969) value is 0, an empty flow is
 * collected. Otherwise the less-than paging closure for TEXT DRAFT compositions is built, with a
 * cutoff of the current time minus that value, and wrapped in CursorFlow and FlowBuilder.A00.
 */
package com.lanvedor.messagedrafts;

import X.CollectionUtils;
import X.CompositionMessageStore;
import X.CompositionType;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CursorFlow;
import X.DailyCronCollector;
import X.EmptyFlow;
import X.Flow;
import X.FlowBuilder;
import X.Function2;
import X.MessageDraftsDailyCron;
import X.MessageDraftsExperiment;
import X.MessageType;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class MessageDraftsDailyCronOnDailyCronWithMessageStoreClosure extends SuspendLambda implements Function2 {
    public int label;
    /**
     * This object supplies both the experiment (via A00) and the collector.
     */
    public final MessageDraftsDailyCron this$0;

    public MessageDraftsDailyCronOnDailyCronWithMessageStoreClosure(MessageDraftsDailyCron messageDraftsDailyCron, Continuation continuation) {
        super(2, continuation);
        this.this$0 = messageDraftsDailyCron;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MessageDraftsDailyCronOnDailyCronWithMessageStoreClosure(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Builds a fresh instance on each call and ignores the first argument, so no label state
        // carries between runs.
        return new MessageDraftsDailyCronOnDailyCronWithMessageStoreClosure(this.this$0, continuation).invokeSuspend(Unit.A00);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Flow flow;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultUtils.A01(obj);
            } else {
                throw CollectionUtils.A0i();
            }
        } else {
            ResultUtils.A01(obj);
            MessageDraftsExperiment messageDraftsExperiment = (MessageDraftsExperiment) this.this$0.A00;
            MessageType messageType = MessageType.TEXT;
            // A0C(11969) is read twice, here and for the cutoff; a value of 0 here skips the query
            // entirely.
            if (!messageDraftsExperiment.B3Y() || ((long) messageDraftsExperiment.A06.A0C(11969)) == 0) {
                flow = EmptyFlow.A00;
            } else {
                CompositionMessageStore compositionMessageStore = messageDraftsExperiment.A09;
                CompositionType compositionType = CompositionType.DRAFT;
                // Drafts older than the configured age
                CompositionMessageStore$getCompositionMessageLiteByTimestampLessThan$1 compositionMessageStore$getCompositionMessageLiteByTimestampLessThan$1 = new CompositionMessageStore$getCompositionMessageLiteByTimestampLessThan$1(messageType, compositionType, compositionMessageStore, null, 1000, 100, System.currentTimeMillis() - ((long) messageDraftsExperiment.A06.A0C(11969)));
                flow = FlowBuilder.A00(messageDraftsExperiment.A0B, new CursorFlow(compositionMessageStore$getCompositionMessageLiteByTimestampLessThan$1));
            }
            // The same collector is used for both the empty flow and the paging flow.
            DailyCronCollector collector = DailyCronCollector.A00(this.this$0, 31);
            this.label = 1;
            // If collection suspends, label 1 makes the resumed call skip straight to returning
            // Unit.
            if (flow.AX2(this, collector) == obj2) {
                return obj2;
            }
        }
        return Unit.A00;
    }
}
