/*
 * Collects the view model's labelUpdates stream for the owning fragment, handing each item to a
 * FlowCollectionHandler built from that fragment. invokeSuspend is a small state machine keyed on
 * label: 0 starts the collection, 1 is the resume after suspending, and any other value is
 * rejected. The fragment's viewModel must already be assigned, or the start step throws before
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

public final class CollectLabelUpdatesCoroutine extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final EditGroupParticipantLabelFragment owner;

    public CollectLabelUpdatesCoroutine(EditGroupParticipantLabelFragment fragment, Continuation continuation) {
        super(2, continuation);
        owner = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EditGroupParticipantLabelFragment fragment = owner;
        return new CollectLabelUpdatesCoroutine(fragment, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        EditGroupParticipantLabelFragment fragment = owner;
        // Each start builds a fresh instance, so its label state is its own and never shared with
        // this template instance.
        return new CollectLabelUpdatesCoroutine(fragment, continuation).invokeSuspend(Unit.INSTANCE);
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
            _16A flow = viewModel.labelUpdates;
            FlowCollectionHandler collector = FlowCollectionHandler.of(fragment, 42);
            // label moves to 1 before the call so that a resumption takes the first branch rather
            // than starting a second collection.
            this.label = 1;
            if (flow.AX2(this, collector) == suspended) {
                return suspended;
            }
        }
        // Reached only when the collect call returns without suspending or the coroutine resumes;
        // the code treats both as impossible and throws.
        throw Strings.unreachable();
    }
}
