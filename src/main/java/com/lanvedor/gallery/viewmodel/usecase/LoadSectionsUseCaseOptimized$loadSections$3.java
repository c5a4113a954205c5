/*
 * Suspend block that ends a sections load. When it runs, it turns off the loading indicator on the
 * fragment reached through the use case's listener and completes with Unit, or with null when no
 * listener is set. loadSectionsLoop runs it through ContextSwitcher.withContext on the use case's
 * scope holder as its last step.
 */
package com.lanvedor.gallery.viewmodel.usecase;

import X.CollectionUtils;
import X.Continuation;
import X.FragmentHolder;
import X.Function2;
import X.ResultUtils;
import X.SectionsListener;
import X.SuspendLambda;
import X.Unit;

public final class LoadSectionsUseCaseOptimized$loadSections$3 extends SuspendLambda implements Function2 {
    public int label;
    public final LoadSectionsUseCaseOptimized this$0;

    public LoadSectionsUseCaseOptimized$loadSections$3(LoadSectionsUseCaseOptimized useCase, Continuation continuation) {
        super(2, continuation);
        this$0 = useCase;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadSectionsUseCaseOptimized useCase = this$0;
        return new LoadSectionsUseCaseOptimized$loadSections$3(useCase, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        LoadSectionsUseCaseOptimized useCase = this$0;
        return new LoadSectionsUseCaseOptimized$loadSections$3(useCase, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The block never suspends, so state 0 is its only valid label and any other label is an
        // illegal state.
        if (label != 0) {
            throw CollectionUtils.throwIllegalState();
        }
        ResultUtils.throwOnFailure(result);
        // The listener is read when the block runs, not when it is created, so it sees the value
        // invoke last stored.
        SectionsListener listener = this$0.listener;
        if (listener != null) {
            ((FragmentHolder) listener).fragment.setLoading(false);
            return Unit.INSTANCE;
        }
        return null;
    }
}
