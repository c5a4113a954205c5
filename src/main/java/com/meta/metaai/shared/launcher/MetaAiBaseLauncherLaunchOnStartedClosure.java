/*
 * Reads the fragment held by the launcher's view model and runs the captured block under
 * RepeatOnLifecycle at the STARTED state of that fragment. It throws when the view model holds no
 * fragment. The block is wrapped in a MetaAiBaseLauncherLaunchOnStartedBlockClosure, which gives
 * it a receiver scope and its own state machine. create ignores its first argument, because this
 * block reads nothing from a receiver and has no L$0 field.
 */
package com.meta.metaai.shared.launcher;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.LauncherViewModel;
import X.LifecycleState;
import X.MetaAiBaseLauncher;
import X.RepeatOnLifecycle;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import androidx.fragment.app.Fragment;

public final class MetaAiBaseLauncherLaunchOnStartedClosure extends SuspendLambda implements Function2 {
    /**
     * 0 before repeatOnLifecycle is called, 1 after it suspended. Other values throw.
     */
    public int label;
    public final MetaAiBaseLauncher this$0;
    public final Function2 $block;

    public MetaAiBaseLauncherLaunchOnStartedClosure(MetaAiBaseLauncher metaAiBaseLauncher, Continuation continuation, Function2 function2) {
        super(2, continuation);
        this.this$0 = metaAiBaseLauncher;
        this.$block = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MetaAiBaseLauncherLaunchOnStartedClosure) CoroutineInvoker.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MetaAiBaseLauncher metaAiBaseLauncher = this.this$0;
        Function2 function2 = this.$block;
        return new MetaAiBaseLauncherLaunchOnStartedClosure(metaAiBaseLauncher, continuation, function2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            // The fragment is read when the block first runs, not when it is constructed. A later
            // change to the holder does not affect a run that has already started.
            final Fragment fragment = LauncherViewModel.unwrap((LauncherViewModel) this.this$0.viewModel.getValue()).fragmentHolder.fragment;
            if (fragment != null) {
                LifecycleState state = LifecycleState.STARTED;
                final Function2 function2 = this.$block;
                // Runs the block each time the fragment reaches the STARTED state
                MetaAiBaseLauncherLaunchOnStartedBlockClosure blockClosure = new MetaAiBaseLauncherLaunchOnStartedBlockClosure(null, function2);
                this.label = 1;
                // This instance is the continuation, so the block resumes here only after
                // repeatOnLifecycle returns or finishes suspending.
                if (RepeatOnLifecycle.repeatOnLifecycle(state, fragment, this, blockClosure) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // With no fragment there is no lifecycle to follow, so the run fails at once
                // instead of dropping the block.
                throw CollectionUtils.createIllegalStateException("Not attached to a fragment!");
            }
        } else if (i == 1) {
            // Resumed after repeatOnLifecycle. A failure is rethrown, otherwise the block
            // completes with Unit.
            ResultUtils.throwOnFailure(obj);
        } else {
            throw CollectionUtils.createIllegalStateException();
        }
        return Unit.INSTANCE;
    }
}
