/*
 * A two-argument suspending step that does no work: both invoke and invokeSuspend only check for a
 * failure and return Unit. ChatFbIdLoader passes it as the action of the inner FlowTransform stage
 * it builds.
 */
package com.lanvedor.expressions.ui.tray.expression.avatars.social;

import X.Continuation;
import X.ContinuationUtils;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.Utils;

public final class ChatFbIdEmptyCollector extends SuspendLambda implements Function2 {
    public int label;

    public ChatFbIdEmptyCollector(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChatFbIdEmptyCollector(continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unlike the other steps here, invoke creates no new instance and never runs
        // invokeSuspend; it only hands the continuation argument to ContinuationUtils.check.
        ContinuationUtils.check(obj2);
        Unit unit = Unit.INSTANCE;
        ResultUtils.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw Utils.illegalLabelException();
        }
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
