/*
 * Launched from the duration sheet, this block subscribes to the events flow of the lazily
 * resolved reminder store. It hands each emission to a SheetFlowCollector bound to the sheet.
 * Label 0 starts collection and label 1 handles resumption after collect returns. The block has no
 * normal completion: both paths end by throwing.
 */
package com.lanvedor.reminders.view;

import X.CollectionUtils;
import X.Lazy;
import X.Unit;
import X.ConsentFlow;
import X.Function2;
import X.Continuation;
import X.SuspendLambda;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ArrayListUtils;
import common.ReminderStore;
import common.SheetFlowCollector;

public final class ReminderDurationBottomSheet$onViewCreated$6 extends SuspendLambda implements Function2 {
    public int label;
    public final ReminderDurationBottomSheet this$0;

    public ReminderDurationBottomSheet$onViewCreated$6(ReminderDurationBottomSheet reminderDurationBottomSheet, Continuation continuation) {
        super(2, continuation);
        this.this$0 = reminderDurationBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReminderDurationBottomSheet$onViewCreated$6(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        ReminderDurationBottomSheet reminderDurationBottomSheet = this.this$0;
        // Unlike create, invoke ignores its first argument, builds a new instance directly and
        // starts it with Unit.
        return new ReminderDurationBottomSheet$onViewCreated$6(reminderDurationBottomSheet, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            ConsentFlow consentFlow = ((ReminderStore) Lazy.unwrap(this.this$0.reminderStore)).events;
            ReminderDurationBottomSheet reminderDurationBottomSheet = this.this$0;
            // The collector holds this sheet, so events are handled against this fragment
            // instance; the 4 is passed through unchanged.
            SheetFlowCollector collector = new SheetFlowCollector(reminderDurationBottomSheet, 4);
            // Set before collect so that a suspension resumes in the label 1 branch rather than
            // subscribing a second time.
            this.label = 1;
            if (consentFlow.collect(this, collector) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw CollectionUtils.invalidStateException();
        } else {
            // A failure delivered on resumption, such as cancellation, is rethrown here before the
            // final throw is reached.
            ResultUtils.throwOnFailure(obj);
        }
        // Collecting never completes normally
        throw ArrayListUtils.unexpectedCompletion();
    }
}
