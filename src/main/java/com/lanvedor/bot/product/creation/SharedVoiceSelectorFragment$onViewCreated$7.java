/*
 * Collects the view model's selectedIndex flow, wrapped by FlowLifecycle.lifecycleFlow for this
 * fragment, and hands each (previous, current) pair to a fresh ApplySelection, which passes both
 * as ints to SharedVoiceSelectorFragment.updateSelection. The outer lambda and ApplySelection each
 * keep a two-state resume machine in label. State 0 starts the work and moves to 1 before any call
 * that may suspend, so a later resume lands in state 1, which only rethrows a failed result and
 * finishes. Any other label is an illegal state.
 */
package com.lanvedor.bot.product.creation;

import X.CollectionUtils;
import X.ComponentBinder;
import X.Continuation;
import X.FlowLifecycle;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import X.NameValuePair;

/**
 * Follows the selected (previous, current) index pair while the view is started and moves the row
 * to each new selection (see SharedVoiceSelectorFragment.updateSelection).
 */
public final class SharedVoiceSelectorFragment$onViewCreated$7 extends SuspendLambda implements Function2 {
    /**
     * Resume state: 0 before the collection starts, 1 once it has started; invokeSuspend reads it
     * to pick where to continue.
     */
    public int label;
    public final SharedVoiceSelectorFragment this$0;

    public SharedVoiceSelectorFragment$onViewCreated$7(SharedVoiceSelectorFragment fragment, Continuation completion) {
        super(2, completion);
        this.this$0 = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SharedVoiceSelectorFragment$onViewCreated$7(this$0, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SharedVoiceSelectorFragment$onViewCreated$7) create(value, (Continuation) SuspendLambda.handle((kotlin.coroutines.Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            // Set before collecting so that, if collect suspends, the resumed call takes the label
            // 1 branch instead of starting a second collection.
            label = 1;
            kotlinx.coroutines.flow.Flow indexFlow = FlowLifecycle.lifecycleFlow(this$0, ComponentBinder.viewModel(this$0).selectedIndex);
            // collect returns COROUTINE_SUSPENDED when it parks this coroutine; that marker must
            // be passed up unchanged so the caller suspends too.
            if (X.FlowCollectHelper.collect(this, new ApplySelection(this$0, null), indexFlow) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (label == 1) {
            // Reached when the collection ends or fails; a failure carried in result is rethrown
            // here.
            ResultUtils.throwOnFailure(result);
        } else {
            throw CollectionUtils.illegalState();
        }
        return Unit.INSTANCE;
    }

    /** Applies one index pair to the row; suspends in updateSelection's delay. */
    public static final class ApplySelection extends SuspendLambda implements Function2 {
        public int label;
        /**
         * The pair emitted by the flow, stored by create and read on the first run of
         * invokeSuspend.
         */
        public Object L$0;
        public final SharedVoiceSelectorFragment fragment;

        public ApplySelection(SharedVoiceSelectorFragment fragment, Continuation completion) {
            super(2, completion);
            this.fragment = fragment;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            ApplySelection apply = new ApplySelection(fragment, completion);
            // Each emission gets its own ApplySelection carrying that value, so an update that is
            // still suspended keeps its own pair.
            apply.L$0 = value;
            return apply;
        }

        @Override
        public Object invoke(Object value, Object completion) {
            return ((ApplySelection) create(value, (Continuation) SuspendLambda.handle((kotlin.coroutines.Continuation) completion))).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (label == 0) {
                ResultUtils.throwOnFailure(result);
                // The pair's first and second are each converted with CollectionUtils.toInt before
                // updateSelection receives them.
                NameValuePair pair = (NameValuePair) L$0;
                // Set before the call so that resuming after updateSelection suspends finishes in
                // the label 1 branch instead of applying the pair again.
                label = 1;
                if (SharedVoiceSelectorFragment.updateSelection(fragment, this, CollectionUtils.toInt(pair.first),
                        CollectionUtils.toInt(pair.second)) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else if (label == 1) {
                ResultUtils.throwOnFailure(result);
            } else {
                throw CollectionUtils.illegalState();
            }
            return Unit.INSTANCE;
        }
    }
}
