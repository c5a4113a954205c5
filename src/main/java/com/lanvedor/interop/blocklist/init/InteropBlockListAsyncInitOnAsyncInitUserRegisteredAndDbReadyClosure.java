/*
 * Fills the manager's blockedJids from storage if the set is empty when this runs. invokeSuspend
 * gets the manager from managerProvider. If its set is empty, it runs the load lambda through
 * ContextSwitcher.withContext on the manager's coroutineContext; otherwise it skips loading. A
 * suspended load returns COROUTINE_SUSPENDED and resumes in state 1. Either way the lambda ends
 * with Unit and discards the loaded set.
 */
package com.lanvedor.interop.blocklist.init;

import X.CommonUtils;
import X.ContextSwitcher;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.InteropBlockListAsyncInit;
import X.InteropBlockListManager;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.interop.blocklist.InteropBlockListManager$loadBlockListFromStorage$2;

import java.util.Set;

public final class InteropBlockListAsyncInitOnAsyncInitUserRegisteredAndDbReadyClosure extends SuspendLambda implements Function2 {
    public int label;
    public final InteropBlockListAsyncInit this$0;

    public InteropBlockListAsyncInitOnAsyncInitUserRegisteredAndDbReadyClosure(InteropBlockListAsyncInit interopBlockListAsyncInit, Continuation continuation) {
        super(2, continuation);
        this.this$0 = interopBlockListAsyncInit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InteropBlockListAsyncInitOnAsyncInitUserRegisteredAndDbReadyClosure(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return new InteropBlockListAsyncInitOnAsyncInitUserRegisteredAndDbReadyClosure(this.this$0, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CommonUtils.invalidStateException();
            }
            // A load that failed while suspended is rethrown here.
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            InteropBlockListManager interopBlockListManager = this.this$0.managerProvider.get();
            // Set before the possible suspension, so the resumed call only checks for failure and
            // then finishes.
            this.label = 1;
            Set set = interopBlockListManager.blockedJids;
            // Loads the block list from storage only while nothing is cached yet.
            Object result = set.isEmpty()
                    ? ContextSwitcher.withContext(this, interopBlockListManager.coroutineContext, new InteropBlockListManager$loadBlockListFromStorage$2(interopBlockListManager, null))
                    : set;
            // A non-empty set is returned as it is and never equals COROUTINE_SUSPENDED, so that
            // path goes straight to Unit.
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Callers get Unit, never the set; the loaded jids are reachable only through blockedJids.
        return Unit.INSTANCE;
    }
}
