/*
 * Starts every header collector inside the scope it is given and then returns at once, so the
 * launched child coroutines keep running in that scope. For each effect entry in the view model's
 * effectStates it finds the matching button in buttonMap and launches the effect-state job, plus a
 * secondary-state job when the effect has one. After the loop it launches the remove-all job and
 * then the all-buttons job. onViewCreated$2 hands this block to repeatOnLifecycle, and create
 * stores the scope receiver in L$0 before invokeSuspend runs.
 */
package com.lanvedor.areffects;

import X.AbPropsFlags;
import X.ArEffect;
import X.ArEffectButton;
import X.ArrayListUtils;
import X.CollectionUtils;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineDispatchers;
import X.CoroutineInvoker;
import X.CursorUtils;
import X.EffectUtils;
import X.Function2;
import X.IteratorUtils;
import X.NameValuePair;
import X.ResultUtils;
import X.ScopeReceiver;
import X.SuspendLambda;
import X.UnitValue;
import X.ViewState;

import com.lanvedor.areffects.viewmodel.BaseArEffectsViewModel;
import com.lanvedor.wds.components.button.WDSButton;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ArEffectsButtonHeaderFragment$onViewCreated$2$1 extends SuspendLambda implements Function2 {
    /**
     * Holds the scope receiver that create was given; invokeSuspend casts it to ScopeReceiver and
     * launches every child job into it.
     */
    public Object L$0;
    public int label;
    public final ArEffectsButtonHeaderFragment this$0;
    public final Map $buttonMap;
    public final WDSButton $removeAllEffectsButton;
    public final List $allButtons;

    public ArEffectsButtonHeaderFragment$onViewCreated$2$1(ArEffectsButtonHeaderFragment fragment, WDSButton removeAllEffectsButton, List allButtons, Map buttonMap, Continuation $completion) {
        super(2, $completion);
        this.this$0 = fragment;
        this.$buttonMap = buttonMap;
        this.$removeAllEffectsButton = removeAllEffectsButton;
        this.$allButtons = allButtons;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        ArEffectsButtonHeaderFragment arEffectsButtonHeaderFragment = this.this$0;
        Map map = this.$buttonMap;
        WDSButton wDSButton = this.$removeAllEffectsButton;
        List list = this.$allButtons;
        ArEffectsButtonHeaderFragment$onViewCreated$2$1 lambda = new ArEffectsButtonHeaderFragment$onViewCreated$2$1(arEffectsButtonHeaderFragment, wDSButton, list, map, $completion);
        // The value passed to create is the scope for this run, kept here because invokeSuspend
        // receives only the result.
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public Object invoke(Object value, Object p2) {
        return ((ArEffectsButtonHeaderFragment$onViewCreated$2$1) CoroutineInvoker.createFor(p2, value, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The block never suspends, so the only valid state is 0; any other label throws.
        if (label != 0) {
            throw CollectionUtils.resumeBeforeInvokeException();
        }
        ResultUtils.throwOnFailure($result);
        ScopeReceiver scope = (ScopeReceiver) L$0;
        // effectStates is read through the lazy view model on each run; its keys are the same
        // category and effect pairs that onViewCreated used as buttonMap keys.
        Map effectStates = AbPropsFlags.mapValueOf(((BaseArEffectsViewModel) AbPropsFlags.lazyValue(this$0.viewModel)).effectStates);
        Map buttonMap = $buttonMap;
        ArEffectsButtonHeaderFragment fragment = this$0;
        Iterator iterator = CursorUtils.entryIterator(effectStates);
        while (iterator.hasNext()) {
            Map.Entry entry = IteratorUtils.nextEntry(iterator);
            NameValuePair key = (NameValuePair) entry.getKey();
            ViewState viewState = (ViewState) entry.getValue();
            // Every key in effectStates must have a button in buttonMap, which was filled from
            // that map's key set in onViewCreated; a pair with no entry there makes the run throw.
            Object button = buttonMap.get(key);
            if (button == null) {
                throw IteratorUtils.requiredValueWasNull();
            }
            ArEffectButton arEffectButton = (ArEffectButton) button;
            // The key's second element is the effect; the first, the category, is not needed by
            // these jobs.
            ArEffect arEffect = (ArEffect) key.second;
            ArEffectsButtonHeaderFragment$onViewCreated$2$1$1$1 effectStateJob = new ArEffectsButtonHeaderFragment$onViewCreated$2$1$1$1(fragment,
                    arEffectButton, arEffect, viewState, null);
            CoroutineDispatchers context = CoroutineDispatchers.EMPTY;
            // The effect-state job is always launched; the value returned here is passed to the
            // optional secondary launch.
            Integer startFlags = ArrayListUtils.launchInScope(context, effectStateJob, scope);
            // Only effects with a secondary state get a second collector that shares the same
            // button and ViewState.
            if (EffectUtils.hasSecondaryState(arEffect)) {
                ContextSwitcher.launch(startFlags, context, new ArEffectsButtonHeaderFragment$onViewCreated$2$1$1$2(arEffectButton, viewState, null), scope);
            }
        }
        // The remove-all and all-buttons jobs are launched once per run, after every effect has
        // its jobs, so with no effect entries only these two start.
        ArEffectsButtonHeaderFragment removeAllFragment = this$0;
        WDSButton removeAllButton = $removeAllEffectsButton;
        ArEffectsButtonHeaderFragment$onViewCreated$2$1$2 removeAllJob = new ArEffectsButtonHeaderFragment$onViewCreated$2$1$2(removeAllFragment,
                removeAllButton, null);
        CoroutineDispatchers context = CoroutineDispatchers.EMPTY;
        Integer startFlags = ArrayListUtils.launchInScope(context, removeAllJob, scope);
        ArEffectsButtonHeaderFragment allButtonsFragment = this$0;
        List allButtons = $allButtons;
        // The flags returned by the remove-all launch are passed to this last launch, mirroring
        // the per-effect pair.
        ContextSwitcher.launch(startFlags, context, new ArEffectsButtonHeaderFragment$onViewCreated$2$1$3(allButtonsFragment, allButtons, null), scope);
        // Returns without waiting: the launched collectors live on in the scope held in L$0.
        return UnitValue.INSTANCE;
    }
}
