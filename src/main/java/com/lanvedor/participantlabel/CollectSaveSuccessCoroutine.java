/*
 * Collects the view model's saveSuccess stream for the owning fragment, passing each emission to a
 * FlowCollectionHandler made from that fragment. Like the other two collectors, invokeSuspend runs
 * on label: 0 starts collecting and suspends, 1 is the resume, and other values throw. The start
 * step needs the fragment's viewModel to be set already, else it throws.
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

public final class CollectSaveSuccessCoroutine extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final EditGroupParticipantLabelFragment owner;

    public CollectSaveSuccessCoroutine(EditGroupParticipantLabelFragment fragment, Continuation continuation) {
        super(2, continuation);
        owner = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EditGroupParticipantLabelFragment fragment = owner;
        return new CollectSaveSuccessCoroutine(fragment, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        EditGroupParticipantLabelFragment fragment = owner;
        // Starting always goes through a fresh copy, leaving this instance's label untouched.
        return new CollectSaveSuccessCoroutine(fragment, continuation).invokeSuspend(Unit.INSTANCE);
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
            _16A flow = viewModel.saveSuccess;
            // Built with 44, distinct from the 42 and 43 used by the sibling collectors.
            FlowCollectionHandler collector = FlowCollectionHandler.of(fragment, 44);
            // Moving to state 1 first means a resume cannot restart collection.
            this.label = 1;
            if (flow.AX2(this, collector) == suspended) {
                return suspended;
            }
        }
        // Any return from collection, direct or after resuming, ends in this throw.
        throw Strings.unreachable();
    }
}
