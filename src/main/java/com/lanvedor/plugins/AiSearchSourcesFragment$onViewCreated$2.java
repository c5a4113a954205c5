/*
 * Suspend block that the fragment launches to collect its view model's sources flow into a
 * SourcesCollector bound to the fragment. invokeSuspend is a two-state machine keyed on label:
 * state 0 starts the collection and returns the suspended marker when collect suspends, and state
 * 1 is the resumption after that. create and invoke each build a new instance bound to the same
 * fragment, so every launch starts with its own label of 0.
 */
package com.lanvedor.plugins;

import X.ArrayListUtils;
import X.Callable2;
import X.ConsentFlow;
import X.NullChecks;
import X.ResultUtils;
import X.SearchSourceViewModel;
import X.SourcesCollector;
import X.SuspendBlock;
import X.SuspendContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ThrowableFactory;
import X.UnitValue;

public final class AiSearchSourcesFragment$onViewCreated$2 extends SuspendBlock implements Callable2 {
    /**
     * 0 before the first run and 1 once collect has started; any other value makes invokeSuspend
     * throw an illegal-resume error.
     */
    public int label;
    public final AiSearchSourcesFragment this$0;

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new AiSearchSourcesFragment$onViewCreated$2(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new AiSearchSourcesFragment$onViewCreated$2(this.this$0, (SuspendContinuation) obj2).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // First entry: any failure passed in as obj is rethrown before the view model is touched.
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            AiSearchSourcesFragment aiSearchSourcesFragment = this.this$0;
            SearchSourceViewModel viewModel = aiSearchSourcesFragment.searchSourceViewModel;
            if (viewModel != null) {
                ConsentFlow consentFlow = viewModel.sources;
                SourcesCollector collector = SourcesCollector.create(aiSearchSourcesFragment, 46);
                // label is set before collect, so if collect suspends, the resumption lands in
                // state 1 and does not start a second collection.
                this.label = 1;
                if (consentFlow.collect(this, collector) == suspended) {
                    return suspended;
                }
            } else {
                // searchSourceViewModel is assigned only in onViewCreated when the arguments carry
                // sources, so reaching this point without it throws.
                NullChecks.throwUninitializedProperty("searchSourceViewModel");
                throw null;
            }
        } else if (i == 1) {
            ResultUtils.throwOnFailure(obj);
        } else {
            throw ThrowableFactory.illegalResumeState();
        }
        // The collection never completes normally
        throw ArrayListUtils.nothingValueException();
    }

    public AiSearchSourcesFragment$onViewCreated$2(AiSearchSourcesFragment aiSearchSourcesFragment, SuspendContinuation continuation) {
        super(2, continuation);
        this.this$0 = aiSearchSourcesFragment;
    }
}
