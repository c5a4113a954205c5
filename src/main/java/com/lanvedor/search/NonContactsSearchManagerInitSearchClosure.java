/*
 * Outer coroutine for a non-contact search: it hands the lookup block for the captured query to
 * withContext with the manager's coroutineScopeHolder and completes with Unit once that block has
 * finished.
 */
package com.lanvedor.search;

import X.CollectionUtils;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineInvoker;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.NonContactsSearchManager;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class NonContactsSearchManagerInitSearchClosure extends SuspendLambda implements Function2 {
    public int label;
    public final NonContactsSearchManager this$0;
    public final String $query;

    public NonContactsSearchManagerInitSearchClosure(NonContactsSearchManager this$0, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
        this.$query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NonContactsSearchManager nonContactsSearchManager = this.this$0;
        String str = this.$query;
        return new NonContactsSearchManagerInitSearchClosure(nonContactsSearchManager, str, continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((NonContactsSearchManagerInitSearchClosure) CoroutineInvoker.create(continuation, coroutineScope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            CoroutineScopeHolder coroutineScopeHolder = this.this$0.coroutineScopeHolder;
            String str = this.$query;
            // The block is built without a continuation because it is not run directly but handed
            // to withContext.
            NonContactsSearchManager$initSearch$1$1 block = new NonContactsSearchManager$initSearch$1$1(this.this$0, str, null);
            this.label = 1;
            // Label 1 is stored before the call so that, if withContext suspends, the next resume
            // takes the branch that only rethrows a failure and returns Unit.
            if (ContextSwitcher.withContext(this, coroutineScopeHolder, block) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i != 1) {
            // Labels other than 0 and 1 are never set by this method, so reaching this branch
            // raises an error.
            throw CollectionUtils.createError();
        } else {
            ResultUtils.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
