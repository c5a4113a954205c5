/*
 * Collects the view model's saveError stream for the owning fragment into a FlowCollectionHandler
 * made from that fragment, so each emitted save failure reaches the fragment. invokeSuspend keys
 * on label: 0 begins collecting, 1 is the resume point, and anything else throws an illegal-state
 * error. If the fragment's viewModel has not been assigned yet, the start step throws instead of
 * collecting.
 */
package com.lanvedor.participantlabel;

import X.CollectionUtils;
import X.Unit;
import X.FlowCollectionHandler;
import X.Continuation;
import X.SuspendLambda;
import X.SuspendFunction2;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Strings;
import X.EditGroupParticipantLabelViewModel;
import X._16A;

public final class CollectSaveErrorCoroutine extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final EditGroupParticipantLabelFragment owner;

    public CollectSaveErrorCoroutine(EditGroupParticipantLabelFragment fragment, Continuation continuation) {
        super(2, continuation);
        owner = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EditGroupParticipantLabelFragment fragment = owner;
        return new CollectSaveErrorCoroutine(fragment, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        EditGroupParticipantLabelFragment fragment = owner;
        // A new instance per start keeps the label state separate for each run.
        return new CollectSaveErrorCoroutine(fragment, continuation).invokeSuspend(Unit.INSTANCE);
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
            EditGroupParticipantLabelFragment fragment = owner;
            EditGroupParticipantLabelViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                Strings.throwNotInitialized();
                throw null;
            }
            _16A flow = viewModel.saveError;
            // Same shape as the label-updates collector, but built with 43 instead of 42, so the
            // handler is told which stream it serves.
            FlowCollectionHandler collector = FlowCollectionHandler.of(fragment, 43);
            // Set before collecting so that a resumed call skips the start branch.
            this.label = 1;
            if (flow.AX2(this, collector) == suspended) {
                return suspended;
            }
        }
        // Collection of this stream is not expected to end; if it returns or resumes, this throw
        // is the only outcome.
        throw Strings.unreachable();
    }
}
