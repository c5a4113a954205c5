/*
 * Runs in the fragment's lifecycle scope and hands ObserveLabelCollectionCoroutine to
 * LifecycleRepeatHelper.repeatOnLifecycle with the STARTED state and the lifecycle owner from
 * owner.A1E(). invokeSuspend uses label to track progress: 0 makes that call and may suspend, 1
 * resumes after it, and any other value throws. It finishes with Unit once repeatOnLifecycle
 * returns.
 */
package com.lanvedor.participantlabel;

import X.CollectionUtils;
import X.Unit;
import X.LifecycleRepeatHelper;
import X.LifecycleState;
import X.Continuation;
import X.SuspendLambda;
import X.SuspendFunction2;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X._1fH;

public final class ObserveViewModelFlowsCoroutine extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final EditGroupParticipantLabelFragment owner;

    public ObserveViewModelFlowsCoroutine(EditGroupParticipantLabelFragment fragment, Continuation continuation) {
        super(2, continuation);
        owner = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EditGroupParticipantLabelFragment fragment = owner;
        return new ObserveViewModelFlowsCoroutine(fragment, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        EditGroupParticipantLabelFragment fragment = owner;
        return new ObserveViewModelFlowsCoroutine(fragment, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // The owner comes from A1E on the fragment and is read when this coroutine first runs,
            // not at construction.
            _1fH lifecycleOwner = owner.A1E();
            LifecycleState state = LifecycleState.STARTED;
            EditGroupParticipantLabelFragment fragment = owner;
            // A new block instance is handed over with a null continuation; it gets its scope
            // later through create.
            ObserveLabelCollectionCoroutine block = new ObserveLabelCollectionCoroutine(fragment, null);
            // Set to 1 before the call so that resumption after the helper returns takes the first
            // branch and ends.
            this.label = 1;
            if (LifecycleRepeatHelper.repeatOnLifecycle(state, lifecycleOwner, this, block) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
