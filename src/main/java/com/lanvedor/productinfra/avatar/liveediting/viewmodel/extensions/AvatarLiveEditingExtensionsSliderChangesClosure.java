/*
 * Runs as a coroutine body that registers a listener on a parametric changes source and then
 * passes a SliderChangeCollector to ScopedRunner.runScoped. It differs from the body-changes
 * variant only in the integer given to the listener and in the collector type. create stores its
 * first argument as the scope and binds the same source. invokeSuspend moves from state 0 (setup,
 * possible suspension) to state 1 (result check).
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
import X.SliderChangeCollector;
import X.SuspendLambda;
import X.Unit;

public final class AvatarLiveEditingExtensionsSliderChangesClosure extends SuspendLambda implements Function2 {
    /**
     * Written by create and read in state 0, where it is cast to CoroutineScope for both the
     * listener and runScoped.
     */
    public Object spilledScope;
    /**
     * 0 before the first run, 1 after runScoped has started; any other value throws.
     */
    public int label;
    public final ParametricChangesSource thisChanges;

    public AvatarLiveEditingExtensionsSliderChangesClosure(ParametricChangesSource parametricChangesSource, Continuation continuation) {
        super(2, continuation);
        this.thisChanges = parametricChangesSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ParametricChangesSource parametricChangesSource = this.thisChanges;
        AvatarLiveEditingExtensionsSliderChangesClosure closure = new AvatarLiveEditingExtensionsSliderChangesClosure(parametricChangesSource, continuation);
        closure.spilledScope = obj;
        return closure;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AvatarLiveEditingExtensionsSliderChangesClosure) CoroutineInvoker.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.spilledScope;
            ParametricChangeListener parametricChangeListener = new ParametricChangeListener(coroutineScope, 1);
            ParametricChangesSource parametricChangesSource = this.thisChanges;
            // Registration happens before the collector runs, and nothing shown here removes the
            // listener when the body ends.
            parametricChangesSource.listeners.add(parametricChangeListener);
            SliderChangeCollector sliderChangeCollector = new SliderChangeCollector(parametricChangesSource, parametricChangeListener);
            // Set before the call so that a suspended runScoped resumes into state 1 rather than
            // adding the listener again.
            this.label = 1;
            if (ScopedRunner.runScoped(this, sliderChangeCollector, coroutineScope) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            // Rethrows a failure delivered on resumption; otherwise the body ends with Unit.
            ResultUtils.throwOnFailure(obj);
        } else {
            throw CollectionUtils.illegalStateException();
        }
        return Unit.INSTANCE;
    }
}
