/*
 * A suspend body with no suspension point that marks the repository's age as verified through
 * submitVerifiedAge and completes with Unit; each create or invoke binds a fresh instance to the
 * given continuation.
 */
package com.lanvedor.dobverification;

import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

/** Suspend body that records the verified age in the repository, on the repository's dispatcher. */
public final class ContextualAgeCollectionRepositorySubmitVerifiedAgeClosure2 extends SuspendLambda implements Function2 {
    public final ContextualAgeCollectionRepository repository;

    public ContextualAgeCollectionRepositorySubmitVerifiedAgeClosure2(ContextualAgeCollectionRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ContextualAgeCollectionRepositorySubmitVerifiedAgeClosure2(repository, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new ContextualAgeCollectionRepositorySubmitVerifiedAgeClosure2(repository, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed start result is rethrown here, which leaves the repository unchanged.
        ResultUtils.throwOnFailure(result);
        // Repeated runs only set the same true value again.
        repository.submitVerifiedAge();
        return Unit.INSTANCE;
    }
}
