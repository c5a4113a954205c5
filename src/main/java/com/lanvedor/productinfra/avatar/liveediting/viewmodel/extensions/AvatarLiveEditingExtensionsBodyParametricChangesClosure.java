/*
 * Runs as a coroutine body that registers a new listener on a parametric changes source and then
 * passes a BodyChangeCollector to ScopedRunner.runScoped in the same scope. create builds a fresh
 * instance bound to the same source and stores its first argument in spilledScope. invoke builds
 * the coroutine through CoroutineInvoker and starts invokeSuspend with Unit. invokeSuspend is a
 * two-state machine keyed by label: state 0 does the setup and may suspend, and state 1 only
 * checks the resumed result.
 */
package com.lanvedor.productinfra.avatar.liveediting.viewmodel.extensions;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ParametricChangeListener;
import X.ParametricChangesSource;
import X.ResultUtils;
import X.ScopedRunner;
import X.SuspendLambda;
import X.Unit;
import X.BodyChangeCollector;

public final class AvatarLiveEditingExtensionsBodyParametricChangesClosure extends SuspendLambda implements Function2 {
    /**
     * Set by create and read once in state 0, where it is cast to CoroutineScope for both the
     * listener and runScoped.
     */
    public Object spilledScope;
    /**
     * Resume point: 0 before the first run and 1 once runScoped has been started; any other value
     * makes invokeSuspend throw.
     */
    public int label;
    public final ParametricChangesSource thisChanges;

    public AvatarLiveEditingExtensionsBodyParametricChangesClosure(ParametricChangesSource parametricChangesSource, Continuation continuation) {
        super(2, continuation);
        this.thisChanges = parametricChangesSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ParametricChangesSource parametricChangesSource = this.thisChanges;
        AvatarLiveEditingExtensionsBodyParametricChangesClosure closure = new AvatarLiveEditingExtensionsBodyParametricChangesClosure(parametricChangesSource, continuation);
        closure.spilledScope = obj;
        return closure;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AvatarLiveEditingExtensionsBodyParametricChangesClosure) CoroutineInvoker.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.spilledScope;
            ParametricChangeListener parametricChangeListener = new ParametricChangeListener(coroutineScope, 0);
            ParametricChangesSource parametricChangesSource = this.thisChanges;
            // The listener is added to the source before the collector is built and run, so it is
            // already registered when collection begins.
            parametricChangesSource.listeners.add(parametricChangeListener);
            BodyChangeCollector bodyChangeCollector = new BodyChangeCollector(parametricChangesSource, parametricChangeListener);
            // Set before the call so that, if runScoped suspends, the later resumption enters the
            // state-1 branch instead of registering a second listener.
            this.label = 1;
            if (ScopedRunner.runScoped(this, bodyChangeCollector, coroutineScope) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            // Rethrows a failure delivered on resumption; otherwise the body completes with Unit.
            ResultUtils.throwOnFailure(obj);
        } else {
            throw CollectionUtils.illegalStateException();
        }
        return Unit.INSTANCE;
    }
}
