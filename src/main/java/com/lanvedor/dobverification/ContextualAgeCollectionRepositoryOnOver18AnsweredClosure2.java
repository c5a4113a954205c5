/*
 * A suspend body with no suspension point that stores the captured over-18 answer through the
 * repository's onOver18Answered and completes with Unit. create and invoke each build a fresh
 * instance carrying the same repository and answer, so one closure can be started many times.
 */
package com.lanvedor.dobverification;

import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

/** Suspend body that records the user's over-18 answer in the repository, on the repository's dispatcher. */
public final class ContextualAgeCollectionRepositoryOnOver18AnsweredClosure2 extends SuspendLambda implements Function2 {
    public final ContextualAgeCollectionRepository repository;
    public final boolean isOver18;

    public ContextualAgeCollectionRepositoryOnOver18AnsweredClosure2(ContextualAgeCollectionRepository repository, Continuation continuation, boolean isOver18) {
        super(2, continuation);
        this.repository = repository;
        this.isOver18 = isOver18;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ContextualAgeCollectionRepositoryOnOver18AnsweredClosure2(repository, completion, isOver18);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds the new instance directly instead of going through create, with the same result.
        return new ContextualAgeCollectionRepositoryOnOver18AnsweredClosure2(repository, (Continuation) completion, isOver18).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the start result is rethrown before the answer is stored.
        ResultUtils.throwOnFailure(result);
        repository.onOver18Answered(isOver18);
        return Unit.INSTANCE;
    }
}
