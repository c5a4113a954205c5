/*
 * Turns each AvatarEvent it receives into work on the search view model. It builds an
 * ExpressionsSearchViewModelHandleAvatarEventClosure from the view model and that event, and hands
 * it to Preconditions2.A1Y together with ViewModelScopes.A00 of the view model. The event is then
 * handled by that closure rather than here, and this body returns Unit.A00 straight away.
 */
package com.lanvedor.expressions.ui.tray.search;

import X.ThrowableFactory;
import X.Continuation;
import X.CoroutineUtils;
import X.ExpressionsSearchViewModel;
import X.ResultUtils;
import X.Function2;
import X.SuspendLambda;
import X.Unit;
import X.ViewModelScopes;
import X.Preconditions2;
import X.AvatarEvent;

public final class ExpressionsSearchViewModelClosure extends SuspendLambda implements Function2 {
    /**
     * Set by create from its first argument, and cast to AvatarEvent when the body runs.
     */
    public Object L$0;
    public int label;
    public final ExpressionsSearchViewModel viewModel;

    public ExpressionsSearchViewModelClosure(ExpressionsSearchViewModel expressionsSearchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = expressionsSearchViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per argument keeps each event in its own L$0.
        ExpressionsSearchViewModelClosure closure = new ExpressionsSearchViewModelClosure(this.viewModel, continuation);
        closure.L$0 = obj;
        return closure;
    }

    @Override // X.Function2
    public Object invoke(Object obj, Object obj2) {
        // CoroutineUtils.A04 receives the continuation, the argument and this object; its result
        // is run with Unit.A00 as the resume value.
        return ((ExpressionsSearchViewModelClosure) CoroutineUtils.A04(obj2, obj, this)).invokeSuspend(Unit.A00);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point, so only label 0 is expected; any other value throws.
        if (this.label != 0) {
            throw ThrowableFactory.A0i();
        }
        ResultUtils.A01(obj);
        // The event object is passed on as is; type checks on it happen in the handler closure.
        Preconditions2.A1Y(new ExpressionsSearchViewModelHandleAvatarEventClosure(this.viewModel, (AvatarEvent) this.L$0, null), ViewModelScopes.A00(this.viewModel));
        return Unit.A00;
    }
}
