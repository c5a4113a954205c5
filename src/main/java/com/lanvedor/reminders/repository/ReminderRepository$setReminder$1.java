/*
 * Stores a reminder time through the reminder data source as a suspendable block. On its first run
 * it unwraps the repository's lazily held data source. It then switches to that source's
 * dispatcher and runs the source's own setReminder block with the captured timestamp. The label
 * field tracks two states: 0 before that call and 1 after it resumes. The block finishes with
 * Unit.
 */
package com.lanvedor.reminders.repository;

import X.CollectionUtils;
import X.ComponentBinder;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.Lazy;
import common.ReminderGraphQlDataSource;
import common.ReminderRepository;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class ReminderRepository$setReminder$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ReminderRepository this$0;
    /**
     * Captured from the caller and passed unchanged to the data-source block.
     */
    public final int $timestampS;

    public ReminderRepository$setReminder$1(ReminderRepository repository, Continuation continuation, int timestampS) {
        super(2, continuation);
        this.this$0 = repository;
        this.$timestampS = timestampS;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance for a new continuation, carrying over the repository and
        // timestamp so each run has its own label.
        return new ReminderRepository$setReminder$1(this.this$0, continuation, this.$timestampS);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ReminderRepository$setReminder$1) CoroutineInvoker.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            ReminderGraphQlDataSource reminderGraphQlDataSource = (ReminderGraphQlDataSource) Lazy.unwrap(this.this$0.dataSource);
            int i2 = this.$timestampS;
            // Label is set before the call so that, if withContext suspends, resumption takes the
            // label 1 branch instead of calling the data source again.
            this.label = 1;
            if (ContextSwitcher.withContext(this, ComponentBinder.resolveDispatcher(reminderGraphQlDataSource.dispatcher), new ReminderGraphQlDataSource$setReminder$2(reminderGraphQlDataSource, null, i2)) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            // Resumed after the dispatcher switch finished; a delivered failure is rethrown,
            // otherwise control falls through to return Unit.
            ResultUtils.throwOnFailure(obj);
        } else {
            // Any label other than 0 or 1 cannot be reached by this state machine.
            throw CollectionUtils.invalidStateException();
        }
        return Unit.INSTANCE;
    }
}
