/*
 * Wraps the manager's getReachabilitySettings call in a two-argument suspend block so it can run
 * as a coroutine. create and invoke each build a new block around the same manager with the given
 * continuation and ignore the scope argument. invokeSuspend returns whatever the manager returns.
 */
package com.lanvedor.interop.integrator;

import X.Continuation;
import X.Function2;
import X.IntegratorManager;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

/** IntegratorManager.getReachabilitySettings() as a block run on the manager's dispatcher. */
public final class IntegratorManager$getReachabilitySettings$2 extends SuspendLambda implements Function2 {
    public final IntegratorManager manager;

    public IntegratorManager$getReachabilitySettings$2(IntegratorManager manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IntegratorManager$getReachabilitySettings$2(manager, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return new IntegratorManager$getReachabilitySettings$2(manager, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so the manager is not called.
        ResultUtils.throwOnFailure(obj);
        return manager.getReachabilitySettings();
    }
}
