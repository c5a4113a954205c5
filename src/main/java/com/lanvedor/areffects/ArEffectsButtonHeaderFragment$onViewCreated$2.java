/*
 * Top-level coroutine that onViewCreated launches in the view lifecycle scope to run the header's
 * collectors. At label 0 it builds an onViewCreated$2$1 block with the fragment, the remove-all
 * button, the full button list and buttonMap. It then passes that block to
 * FlowLifecycleHelper.repeatOnLifecycle with the STARTED state and the fragment's view lifecycle,
 * and suspends there. When that call returns or resumes, the coroutine completes with Unit.
 */
package com.lanvedor.areffects;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowLifecycleHelper;
import X.FragmentLifecycle;
import X.Function2;
import X.LifecycleState;
import X.ResultUtils;
import X.SuspendLambda;
import X.UnitValue;

import com.lanvedor.wds.components.button.WDSButton;

import java.util.List;
import java.util.Map;

public final class ArEffectsButtonHeaderFragment$onViewCreated$2 extends SuspendLambda implements Function2 {
    public int label;
    public final ArEffectsButtonHeaderFragment this$0;
    /**
     * Keys are category and effect pairs from effectStates; values are the ArEffectButton created
     * for each pair.
     */
    public final Map $buttonMap;
    public final WDSButton $removeAllEffectsButton;
    public final List $allButtons;

    public ArEffectsButtonHeaderFragment$onViewCreated$2(ArEffectsButtonHeaderFragment fragment, WDSButton removeAllEffectsButton, List allButtons, Map buttonMap, Continuation $completion) {
        super(2, $completion);
        this.this$0 = fragment;
        this.$buttonMap = buttonMap;
        this.$removeAllEffectsButton = removeAllEffectsButton;
        this.$allButtons = allButtons;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Rebuilds the block with the same captured values so it can start again from label 0.
        ArEffectsButtonHeaderFragment arEffectsButtonHeaderFragment = this.this$0;
        Map map = this.$buttonMap;
        WDSButton wDSButton = this.$removeAllEffectsButton;
        List list = this.$allButtons;
        return new ArEffectsButtonHeaderFragment$onViewCreated$2(arEffectsButtonHeaderFragment, wDSButton, list, map, $completion);
    }

    @Override
    public Object invoke(Object value, Object p2) {
        return ((ArEffectsButtonHeaderFragment$onViewCreated$2) CoroutineInvoker.createFor(p2, value, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons localCoroutineSingletons;
        localCoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure($result);
                // The view lifecycle is used here, not the fragment lifecycle, so collection
                // follows the header view.
                FragmentLifecycle lifecycle = this$0.getViewLifecycle();
                LifecycleState state = LifecycleState.STARTED;
                ArEffectsButtonHeaderFragment arEffectsButtonHeaderFragment = this$0;
                Map map = $buttonMap;
                WDSButton wDSButton = $removeAllEffectsButton;
                List list = $allButtons;
                // repeatBlock is created with a null completion; the scope it runs in is supplied
                // later through its create method.
                ArEffectsButtonHeaderFragment$onViewCreated$2$1 repeatBlock = new ArEffectsButtonHeaderFragment$onViewCreated$2$1(arEffectsButtonHeaderFragment, wDSButton, list, map, null);
                label = 1;
                // label becomes 1 before the call, so a resume after suspension enters case 1 and
                // just checks the result.
                if (FlowLifecycleHelper.repeatOnLifecycle(state, lifecycle, this, repeatBlock) == localCoroutineSingletons) {
                    return localCoroutineSingletons;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure($result);
                break;
            default:
                throw CollectionUtils.resumeBeforeInvokeException();
        }
        // Unlike the collector blocks, this one finishes normally with Unit after
        // repeatOnLifecycle returns.
        return UnitValue.INSTANCE;
    }
}
