/*
 * Keeps the remove-all button in step with the view model's remove-all state by collecting that
 * state's flow into a ButtonVisibilityCollector made for the button. The block resolves the
 * fragment's lazy view model each time it starts at label 0, reads the current RemoveAllState, and
 * collects its stateFlow. onViewCreated$2$1 launches it once per run, after the per-effect jobs.
 */
package com.lanvedor.areffects;

import X.AbPropsFlags;
import X.ArrayListUtils;
import X.ButtonVisibilityCollector;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.RemoveAllState;
import X.ResultUtils;
import X.StateStream;
import X.SuspendLambda;
import X.UnitValue;

import com.lanvedor.areffects.viewmodel.BaseArEffectsViewModel;
import com.lanvedor.wds.components.button.WDSButton;

public final class ArEffectsButtonHeaderFragment$onViewCreated$2$1$2 extends SuspendLambda implements Function2 {
    public int label;
    public final ArEffectsButtonHeaderFragment this$0;
    /**
     * The remove-all button that onViewCreated created and added to the header layout.
     */
    public final WDSButton $removeAllEffectsButton;

    public ArEffectsButtonHeaderFragment$onViewCreated$2$1$2(ArEffectsButtonHeaderFragment fragment, WDSButton removeAllEffectsButton, Continuation $completion) {
        super(2, $completion);
        this.this$0 = fragment;
        this.$removeAllEffectsButton = removeAllEffectsButton;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Copies the captured fragment and button into a new instance, so every launch starts at
        // label 0.
        ArEffectsButtonHeaderFragment arEffectsButtonHeaderFragment = this.this$0;
        WDSButton wDSButton = this.$removeAllEffectsButton;
        return new ArEffectsButtonHeaderFragment$onViewCreated$2$1$2(arEffectsButtonHeaderFragment, wDSButton, $completion);
    }

    @Override
    public Object invoke(Object value, Object p2) {
        return ((ArEffectsButtonHeaderFragment$onViewCreated$2$1$2) CoroutineInvoker.createFor(p2, value, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        StateStream removeAllStateStream;
        CoroutineSingletons localCoroutineSingletons;
        localCoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure($result);
                // removeAllState.getValue() is read only here, at the start, so a RemoveAllState
                // replaced afterwards is not followed until the block is launched again.
                removeAllStateStream = AbPropsFlags.asStateStream(((RemoveAllState) ((BaseArEffectsViewModel) AbPropsFlags.lazyValue(this$0.viewModel)).removeAllState.getValue()).stateFlow);
                ButtonVisibilityCollector collector = ButtonVisibilityCollector.create($removeAllEffectsButton, 15);
                // label is set to 1 before collect, so a resume after suspension passes through
                // case 1 and does not subscribe a second time.
                label = 1;
                if (removeAllStateStream.collect(this, collector) == localCoroutineSingletons) {
                    return localCoroutineSingletons;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure($result);
                break;
            default:
                throw CollectionUtils.resumeBeforeInvokeException();
        }
        // Reached only after collect ends or resumes without failure; the method then throws
        // rather than returning.
        throw ArrayListUtils.nothingValueException();
    }
}
