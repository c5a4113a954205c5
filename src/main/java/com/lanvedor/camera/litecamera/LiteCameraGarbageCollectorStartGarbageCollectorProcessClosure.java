/*
 * Suspendable block that, while its coroutine scope stays active, waits 10 seconds and then asks
 * the runtime to collect garbage, repeating until the scope is inactive or cancelled. Both create
 * and invoke build a fresh instance holding the scope, and invokeSuspend is a resumable state
 * machine driven by label.
 */
package com.lanvedor.camera.litecamera;

import X.CoroutineContinuation;
import X.CoroutineLambda;
import X.CoroutineScopeRef;
import X.CoroutineScopes;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Delays;
import X.ExceptionFactory;
import X.ResultUtils;
import X.TwoArgFunction;
import X.UnitValue;

import java.util.concurrent.CancellationException;

public final class LiteCameraGarbageCollectorStartGarbageCollectorProcessClosure extends CoroutineLambda implements TwoArgFunction {
    /**
     * Resume point: 0 on first entry, 1 after suspending in the delay; any other value throws.
     */
    public int label;
    public Object scope;

    public LiteCameraGarbageCollectorStartGarbageCollectorProcessClosure(CoroutineContinuation completion) {
        super(2, completion);
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation completion) {
        LiteCameraGarbageCollectorStartGarbageCollectorProcessClosure closure = new LiteCameraGarbageCollectorStartGarbageCollectorProcessClosure(completion);
        closure.scope = obj;
        return closure;
    }

    @Override
    public Object invoke(Object obj, Object completion) {
        // A new instance is made instead of reusing this one, so every call starts at label 0 with
        // its own scope.
        LiteCameraGarbageCollectorStartGarbageCollectorProcessClosure closure = new LiteCameraGarbageCollectorStartGarbageCollectorProcessClosure((CoroutineContinuation) completion);
        closure.scope = obj;
        return closure.invokeSuspend(UnitValue.INSTANCE);
    }

    // Requests a garbage collection every 10 seconds while the scope stays active.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        CoroutineScopeRef scope;
        if (i != 0) {
            if (i != 1) {
                throw ExceptionFactory.newIllegalResumeException();
            }
            scope = (CoroutineScopeRef) this.scope;
            try {
                // Rethrows a failure carried by the resumed result; a CancellationException
                // returns Unit without collecting.
                ResultUtils.throwOnFailure(obj);
                // Runs the collection skipped when the delay suspended. For example, the first
                // pass sets label 1 and the delay suspends; 10 seconds later resumption lands
                // here, and the loop then rechecks isActive.
                Runtime.getRuntime().gc();
            } catch (CancellationException unused) {
                return UnitValue.INSTANCE;
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            scope = (CoroutineScopeRef) this.scope;
        }
        try {
            for (boolean active = CoroutineScopes.isActive(scope); active; active = CoroutineScopes.isActive(scope)) {
                // The scope is saved before suspending so the resumed call can read it back.
                this.scope = scope;
                this.label = 1;
                if (Delays.delay(this, 10000L) == suspended) {
                    return suspended;
                }
                // Reached only when the delay finished without suspending.
                Runtime.getRuntime().gc();
            }
        } catch (CancellationException unused) {
            // Cancellation ends the collection loop.
        }
        return UnitValue.INSTANCE;
    }
}
