/*
 * Runs one effect's state stream for as long as its coroutine lives and passes each emitted value
 * to an EffectStateCollector built from the fragment, the effect's button and the effect. The
 * block in onViewCreated$2$1 launches one instance for each effect entry and supplies that entry's
 * ViewState. invokeSuspend is a two-state machine keyed on label: state 0 starts collection, and
 * state 1 is where the coroutine resumes after collection has suspended.
 */
package com.lanvedor.areffects;

import X.AbPropsFlags;
import X.ArEffect;
import X.ArEffectButton;
import X.ArrayListUtils;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EffectStateCollector;
import X.Function2;
import X.ResultUtils;
import X.StateStream;
import X.SuspendLambda;
import X.UnitValue;
import X.ViewState;

public final class ArEffectsButtonHeaderFragment$onViewCreated$2$1$1$1 extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 before the first run, 1 once collection has started; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final ViewState $viewState;
    public final ArEffectButton $button;
    public final ArEffect $effect;
    public final ArEffectsButtonHeaderFragment this$0;

    public ArEffectsButtonHeaderFragment$onViewCreated$2$1$1$1(ArEffectsButtonHeaderFragment fragment, ArEffectButton arEffectButton, ArEffect arEffect, ViewState viewState, Continuation $completion) {
        super(2, $completion);
        this.$viewState = viewState;
        this.$button = arEffectButton;
        this.$effect = arEffect;
        this.this$0 = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        ViewState viewState = this.$viewState;
        ArEffectButton arEffectButton = this.$button;
        ArEffect arEffect = this.$effect;
        ArEffectsButtonHeaderFragment fragment = this.this$0;
        return new ArEffectsButtonHeaderFragment$onViewCreated$2$1$1$1(fragment, arEffectButton, arEffect, viewState, $completion);
    }

    @Override
    public Object invoke(Object value, Object p2) {
        return ((ArEffectsButtonHeaderFragment$onViewCreated$2$1$1$1) CoroutineInvoker.createFor(p2, value, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        StateStream effectStateStream;
        CoroutineSingletons localCoroutineSingletons;
        localCoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure($result);
                // The flow is read from the ViewState once, when the coroutine starts, so a flow
                // swapped in later is not seen until a new instance is launched.
                effectStateStream = AbPropsFlags.asStateStream($viewState.effectStateFlow);
                ArEffectButton arEffectButton = $button;
                ArEffect arEffect = $effect;
                ArEffectsButtonHeaderFragment fragment = this$0;
                EffectStateCollector collector = new EffectStateCollector(fragment, arEffectButton, arEffect, 0);
                label = 1;
                // label becomes 1 before collect, so a resume after suspension enters case 1 and
                // only checks the result for failure.
                if (effectStateStream.collect(this, collector) == localCoroutineSingletons) {
                    return localCoroutineSingletons;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure($result);
                break;
            default:
                throw CollectionUtils.resumeBeforeInvokeException();
        }
        // Reached once collect returns or is resumed without failure; the method then throws
        // instead of returning a value.
        throw ArrayListUtils.nothingValueException();
    }
}
