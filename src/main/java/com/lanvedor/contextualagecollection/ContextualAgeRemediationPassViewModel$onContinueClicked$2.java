/*
 * A two-argument suspending block bound to a ContextualAgeRemediationPassViewModel. It switches to
 * the repository's dispatcher and runs ContextualAgeCollectionRepositorySubmitVerifiedAgeClosure2
 * there, then completes with Unit. ContextualAgeRemediationPassFragmentOnClickClosure starts it
 * inside withContext on the view model's continueEvents, so a continue click reaches the
 * repository through two nested context switches.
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

import com.lanvedor.dobverification.ContextualAgeCollectionRepository;
import com.lanvedor.dobverification.ContextualAgeCollectionRepositorySubmitVerifiedAgeClosure2;

public final class ContextualAgeRemediationPassViewModel$onContinueClicked$2 extends SuspendLambda implements Function2 {
    public int label;
    /**
     * The view model whose repository field is read each time the block starts; create and invoke
     * pass it to every new instance.
     */
    public final ContextualAgeRemediationPassViewModel this$0;

    public ContextualAgeRemediationPassViewModel$onContinueClicked$2(ContextualAgeRemediationPassViewModel contextualAgeRemediationPassViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = contextualAgeRemediationPassViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ContextualAgeRemediationPassViewModel contextualAgeRemediationPassViewModel = this.this$0;
        return new ContextualAgeRemediationPassViewModel$onContinueClicked$2(contextualAgeRemediationPassViewModel, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        ContextualAgeRemediationPassViewModel contextualAgeRemediationPassViewModel = this.this$0;
        return new ContextualAgeRemediationPassViewModel$onContinueClicked$2(contextualAgeRemediationPassViewModel, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ContextualAgeCollectionRepository contextualAgeCollectionRepository;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // The repository is read from the view model at run time. Its dispatcher then
                // becomes the context, and the repository itself is handed to the inner block.
                contextualAgeCollectionRepository = this.this$0.repository;
                // Set before the switch so that a suspension resumes in case 1, which only
                // rethrows a failure and then returns Unit.
                this.label = 1;
                if (ContextSwitcher.withContext(this, contextualAgeCollectionRepository.dispatcher, new ContextualAgeCollectionRepositorySubmitVerifiedAgeClosure2(contextualAgeCollectionRepository, null)) == suspended) {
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
