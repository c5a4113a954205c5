/*
 * A two-argument suspending block that, for a given ContextualAgeRemediationPassFragment, resolves
 * its ContextualAgeRemediationPassViewModel. It then runs
 * ContextualAgeRemediationPassViewModel$onContinueClicked$2 through ContextSwitcher.withContext,
 * using the view model's continueEvents. The first argument of create and invoke is ignored, and
 * each call builds a fresh instance bound to the same fragment.
 */
package com.lanvedor.contextualagecollection;

import X.CollectionUtils;
import X.Continuation;
import X.ContextSwitcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class ContextualAgeRemediationPassFragmentOnClickClosure extends SuspendLambda implements Function2 {
    public int label;
    /**
     * The fragment the block acts on; it is copied into every new instance that create and invoke
     * build.
     */
    public final ContextualAgeRemediationPassFragment this$0;

    public ContextualAgeRemediationPassFragmentOnClickClosure(ContextualAgeRemediationPassFragment fragment, Continuation completion) {
        super(2, completion);
        this.this$0 = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ContextualAgeRemediationPassFragment contextualAgeRemediationPassFragment = this.this$0;
        return new ContextualAgeRemediationPassFragmentOnClickClosure(contextualAgeRemediationPassFragment, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        ContextualAgeRemediationPassFragment contextualAgeRemediationPassFragment = this.this$0;
        return new ContextualAgeRemediationPassFragmentOnClickClosure(contextualAgeRemediationPassFragment, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ContextualAgeRemediationPassViewModel contextualAgeRemediationPassViewModel;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // The view model is taken from the fragment's Lazy when the block first runs, not
                // when the block is built.
                contextualAgeRemediationPassViewModel = (ContextualAgeRemediationPassViewModel) this.this$0.viewModel$delegate.getValue();
                // label is set to 1 before withContext, so a suspended switch resumes in case 1
                // and does not start the continue step again.
                this.label = 1;
                if (ContextSwitcher.withContext(this, contextualAgeRemediationPassViewModel.continueEvents, new ContextualAgeRemediationPassViewModel$onContinueClicked$2(contextualAgeRemediationPassViewModel, null)) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.unexpectedStateException();
        }
        return Unit.INSTANCE;
    }
}
