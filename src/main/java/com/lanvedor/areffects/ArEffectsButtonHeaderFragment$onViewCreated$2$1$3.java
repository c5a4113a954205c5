/*
 * Collects the view model's shared buttons state and passes each value to a ButtonStateCollector
 * built from the full header button list and the fragment. The list it receives holds the exit and
 * remove-all buttons first, then the inner button of each effect button. onViewCreated$2$1
 * launches it last, and label gives it the same two-state resume handling as the other collectors.
 */
package com.lanvedor.areffects;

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

import com.lanvedor.areffects.viewmodel.BaseArEffectsViewModel;

import java.util.List;

public final class ArEffectsButtonHeaderFragment$onViewCreated$2$1$3 extends SuspendLambda implements Function2 {
    public int label;
    public final ArEffectsButtonHeaderFragment this$0;
    /**
     * Built in onViewCreated: the two fixed header buttons followed by each ArEffectButton's inner
     * button, in buttonMap iteration order.
     */
    public final List $allButtons;

    public ArEffectsButtonHeaderFragment$onViewCreated$2$1$3(ArEffectsButtonHeaderFragment fragment, List allButtons, Continuation $completion) {
        super(2, $completion);
        this.this$0 = fragment;
        this.$allButtons = allButtons;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        ArEffectsButtonHeaderFragment arEffectsButtonHeaderFragment = this.this$0;
        // The new instance shares the same list object; it is not copied.
        List list = this.$allButtons;
        return new ArEffectsButtonHeaderFragment$onViewCreated$2$1$3(arEffectsButtonHeaderFragment, list, $completion);
    }

    @Override
    public Object invoke(Object value, Object p2) {
        return ((ArEffectsButtonHeaderFragment$onViewCreated$2$1$3) CoroutineInvoker.createFor(p2, value, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        StateStream buttonsStateStream;
        CoroutineSingletons localCoroutineSingletons;
        localCoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure($result);
                // The stream is looked up from the fragment's viewModel field through
                // BaseArEffectsViewModel.buttonsStateFlowOf when the coroutine starts.
                buttonsStateStream = BaseArEffectsViewModel.buttonsStateFlowOf(this$0.viewModel);
                List list = $allButtons;
                ArEffectsButtonHeaderFragment fragment = this$0;
                ButtonStateCollector collector = new ButtonStateCollector(list, fragment, 6);
                // label 1 marks collection as started, so resuming after suspension goes to case 1
                // and only rethrows a failed result.
                label = 1;
                if (buttonsStateStream.collect(this, collector) == localCoroutineSingletons) {
                    return localCoroutineSingletons;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure($result);
                break;
            default:
                throw CollectionUtils.resumeBeforeInvokeException();
        }
        // Runs when collect has returned or resumed cleanly, and ends the method with a thrown
        // exception.
        throw ArrayListUtils.nothingValueException();
    }
}
