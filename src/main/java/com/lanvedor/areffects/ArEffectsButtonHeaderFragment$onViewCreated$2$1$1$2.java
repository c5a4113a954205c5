/*
 * Collects a ViewState's secondary state flow and passes each value to a ButtonStateCollector that
 * holds the effect's button and the same ViewState. onViewCreated$2$1 launches this only for
 * effects where EffectUtils.hasSecondaryState is true, next to the main effect-state job.
 * invokeSuspend uses label as a two-state resume point, like the other collector blocks.
 */
package com.lanvedor.areffects;

import X.AbPropsFlags;
import X.ArEffectButton;
import X.ArrayListUtils;
import X.ButtonStateCollector;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.StateStream;
import X.SuspendLambda;
import X.UnitValue;
import X.ViewState;

public final class ArEffectsButtonHeaderFragment$onViewCreated$2$1$1$2 extends SuspendLambda implements Function2 {
    public int label;
    public final ViewState $viewState;
    public final ArEffectButton $button;

    /**
     * Captures only the button and view state; unlike the effect-state job, it keeps no fragment
     * or effect.
     */
    public ArEffectsButtonHeaderFragment$onViewCreated$2$1$1$2(ArEffectButton arEffectButton, ViewState viewState, Continuation $completion) {
        super(2, $completion);
        this.$viewState = viewState;
        this.$button = arEffectButton;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        ViewState viewState = this.$viewState;
        ArEffectButton arEffectButton = this.$button;
        return new ArEffectsButtonHeaderFragment$onViewCreated$2$1$1$2(arEffectButton, viewState, $completion);
    }

    @Override
    public Object invoke(Object value, Object p2) {
        return ((ArEffectsButtonHeaderFragment$onViewCreated$2$1$1$2) CoroutineInvoker.createFor(p2, value, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        StateStream secondaryStateStream;
        CoroutineSingletons localCoroutineSingletons;
        localCoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure($result);
                // secondaryStateFlow is read once at label 0, so later changes to which flow the
                // ViewState holds are not followed by this run.
                secondaryStateStream = AbPropsFlags.asStateStream($viewState.secondaryStateFlow);
                ViewState viewState = $viewState;
                ArEffectButton arEffectButton = $button;
                ButtonStateCollector collector = new ButtonStateCollector(arEffectButton, viewState, 5);
                label = 1;
                // Setting label to 1 first means that, after collect suspends, a resume goes to
                // case 1 instead of starting a second collection.
                if (secondaryStateStream.collect(this, collector) == localCoroutineSingletons) {
                    return localCoroutineSingletons;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure($result);
                break;
            default:
                throw CollectionUtils.resumeBeforeInvokeException();
        }
        // Runs only after collect has come back without failure, and ends the method by throwing.
        throw ArrayListUtils.nothingValueException();
    }
}
