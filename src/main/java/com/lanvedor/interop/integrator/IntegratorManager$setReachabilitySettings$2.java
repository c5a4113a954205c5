/*
 * Carries the arguments for the manager's setReachabilitySettings into a two-argument suspend
 * block. create and invoke copy every captured value into a new block with the given continuation
 * and ignore the scope. invokeSuspend makes the one call and returns the manager's result as it
 * is.
 */
package com.lanvedor.interop.integrator;

import X.Continuation;
import X.Function2;
import X.IntegratorManager;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.List;

/** IntegratorManager.setReachabilitySettings(...) as a block run on the manager's dispatcher. */
public final class IntegratorManager$setReachabilitySettings$2 extends SuspendLambda implements Function2 {
    public final IntegratorManager manager;
    public final String enabled;
    public final List integratorIds;
    public final List selectedIds;
    public final boolean isEnabled;

    /**
     * The continuation comes before isEnabled in this parameter list, and create and invoke keep
     * that order. The manager call takes isEnabled last, after the two lists.
     */
    public IntegratorManager$setReachabilitySettings$2(IntegratorManager manager, String enabled, List integratorIds, List selectedIds,
            Continuation continuation, boolean isEnabled) {
        super(2, continuation);
        this.manager = manager;
        this.enabled = enabled;
        this.integratorIds = integratorIds;
        this.selectedIds = selectedIds;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IntegratorManager$setReachabilitySettings$2(manager, enabled, integratorIds, selectedIds, continuation, isEnabled);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return new IntegratorManager$setReachabilitySettings$2(manager, enabled, integratorIds, selectedIds, (Continuation) continuation, isEnabled)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown first, so no settings are sent. The arguments go to the
        // manager in the order enabled, integratorIds, selectedIds, isEnabled.
        ResultUtils.throwOnFailure(obj);
        return manager.setReachabilitySettings(enabled, integratorIds, selectedIds, isEnabled);
    }
}
