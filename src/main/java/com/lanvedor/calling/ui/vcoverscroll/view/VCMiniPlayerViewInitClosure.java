/*
 * Builds the mini player's UI state flow from the view's state holder and collects it into the
 * view as one resumable coroutine body. Five sources feed the flow: the call flow, the call state,
 * the call log for the current call, the observed call settings and the display state. They are
 * combined through an action bound to the holder and then passed through the holder's UI-state
 * transform. Collection runs only while the owner's lifecycle is at least started, with upstream
 * work on the view's latency-sensitive dispatcher. `label` records progress: 0 before collecting,
 * 1 after `collect` has suspended and resumed.
 */
package com.lanvedor.calling.ui.vcoverscroll.view;

import X.ArrayUtils;
import X.CallId;
import X.CallInfo;
import X.CallLogMapper;
import X.CallLogStore;
import X.CallSettings;
import X.CallSettingsMapper;
import X.CombinedFlow;
import X.Continuation;
import X.CoroutineErrors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Flow;
import X.FlowBuilders;
import X.FlowLifecycle;
import X.FlowMapper;
import X.FlowTransform;
import X.FlowUtils;
import X.FlowWrapper;
import X.Function2;
import X.LambdaFactory;
import X.Lifecycle;
import X.LifecycleOwner;
import X.LifecycleState;
import X.MappedFlow;
import X.MiniPlayerStateHolder;
import X.ObjectRef;
import X.Refs;
import X.ResultUtils;
import X.StateCollector;
import X.StateFlow;
import X.StateHolderAction;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.calling.CallLogRepositoryGetCallLogClosure;
import com.lanvedor.calling.ui.vcoverscroll.vm.VCMiniPlayerStateHolder$getUiStateFlow$2;

public final class VCMiniPlayerViewInitClosure extends SuspendLambda implements Function2 {
    public int label;
    public final LifecycleOwner lifecycleOwner;
    public final VCMiniPlayerView view;

    /**
     * Arity 2 is passed to the base class, matching the two-argument `invoke`.
     */
    public VCMiniPlayerViewInitClosure(LifecycleOwner lifecycleOwner, VCMiniPlayerView vCMiniPlayerView, Continuation continuation) {
        super(2, continuation);
        this.view = vCMiniPlayerView;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that carries the same owner and view, so its `label`
        // begins at 0.
        return new VCMiniPlayerViewInitClosure(this.lifecycleOwner, this.view, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // Builds a started copy through `create`, then runs it with `Unit` as the initial result.
        return ((VCMiniPlayerViewInitClosure) LambdaFactory.create(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Returning this sentinel tells the caller the coroutine has suspended and will resume
        // later.
        CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            // Created fresh on each run and shared with the collector below.
            ObjectRef objectRef = Refs.newObjectRef();
            MiniPlayerStateHolder stateHolder = this.view.stateHolder;
            Flow callFlow = stateHolder.callFlow;
            StateFlow callStateFlow = stateHolder.callStateFlow;
            CallLogStore callLogStore = stateHolder.callLogStore;
            CallInfo callInfo = stateHolder.callInfo;
            String callKey = null;
            CallId callId;
            // With no call info, both `callId` and `callKey` stay null and are passed to the
            // call-log closure that way.
            if (callInfo != null) {
                callId = new CallId(callInfo.callId);
                callKey = callInfo.callKey;
            } else {
                callId = null;
            }
            FlowWrapper callLogFlow = FlowBuilders.flow(new CallLogRepositoryGetCallLogClosure(callLogStore, callId, callKey, null));
            MappedFlow mappedCallLogFlow = FlowMapper.map(CallLogMapper.INSTANCE, callLogFlow);
            FlowWrapper settingsFlow = ((CallSettings) stateHolder.callSettingsProvider.get()).observe(true);
            MappedFlow mappedSettingsFlow = FlowMapper.map(CallSettingsMapper.INSTANCE, settingsFlow);
            StateFlow displayStateFlow = stateHolder.displayStateFlow;
            StateHolderAction action = new StateHolderAction(stateHolder);
            // Combines the holder's five source flows into one UI state flow.
            Flow[] flows = new Flow[5];
            // Slots 2 to 4 are filled below, so the order of this array fixes which index each
            // source occupies for the combining action.
            ArrayUtils.setFirstTwo(callFlow, callStateFlow, flows);
            flows[2] = mappedCallLogFlow;
            flows[3] = mappedSettingsFlow;
            flows[4] = displayStateFlow;
            CombinedFlow combinedFlow = new CombinedFlow(action, flows, 15);
            VCMiniPlayerStateHolder$getUiStateFlow$2 uiStateTransform = new VCMiniPlayerStateHolder$getUiStateFlow$2(stateHolder, null);
            FlowTransform uiStateFlow = new FlowTransform(combinedFlow, uiStateTransform, 11);
            Lifecycle lifecycle = this.lifecycleOwner.getLifecycle();
            // Collected only while the owner's lifecycle is at least started.
            FlowWrapper lifecycleFlow = FlowLifecycle.flowWithLifecycle(LifecycleState.STARTED, lifecycle, uiStateFlow);
            // `flowOn` moves the upstream chain, lifecycle gating included, onto the view's
            // dispatcher; the collector still runs in this coroutine's context.
            Flow flow = FlowUtils.flowOn(this.view.getLatencySensitiveDispatcher(), lifecycleFlow);
            StateCollector collector = new StateCollector(objectRef, this.view, 22);
            // Set before `collect` so that a resume enters the `i == 1` branch instead of
            // rebuilding the chain.
            this.label = 1;
            // If `collect` suspends, the sentinel is returned; if it completes at once, control
            // falls through to return `Unit`.
            if (flow.collect(this, collector) == obj2) {
                return obj2;
            }
        } else if (i == 1) {
            // Runs when collection ends after a suspension; a failed result is rethrown here.
            ResultUtils.throwOnFailure(obj);
        } else {
            // Any other `label` means the coroutine was resumed without being started.
            throw CoroutineErrors.resumeBeforeInvoke();
        }
        return Unit.INSTANCE;
    }
}
