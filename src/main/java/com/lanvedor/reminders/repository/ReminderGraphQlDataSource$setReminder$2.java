/*
 * Coroutine body with no suspension points: invokeSuspend rethrows any failure in its input, calls
 * setReminder on the captured source with the captured timestamp, and returns Unit. create and
 * invoke both build a new instance with the same source and timestamp, and invoke runs it at once.
 */
package com.lanvedor.reminders.repository;

import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import common.ReminderGraphQlDataSource;

/** The body of ReminderGraphQlDataSource's setReminder, run on the data source's dispatcher. */
public final class ReminderGraphQlDataSource$setReminder$2 extends SuspendLambda implements Function2 {
    public int label;
    public final ReminderGraphQlDataSource source;
    public final int timestampS;

    public ReminderGraphQlDataSource$setReminder$2(ReminderGraphQlDataSource source, Continuation continuation, int timestampS) {
        super(2, continuation);
        this.source = source;
        this.timestampS = timestampS;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReminderGraphQlDataSource$setReminder$2(source, continuation, timestampS);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument (the scope) is not used; only the continuation is carried over.
        return new ReminderGraphQlDataSource$setReminder$2(source, (Continuation) obj2, timestampS).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure in the input is rethrown before the reminder is set, so nothing is stored in
        // that case.
        ResultUtils.throwOnFailure(obj);
        source.setReminder(timestampS);
        return Unit.INSTANCE;
    }
}
