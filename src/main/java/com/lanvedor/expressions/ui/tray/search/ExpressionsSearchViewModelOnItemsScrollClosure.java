/*
 * Emits one ItemsScrollEvent, carrying the current chat info, on the view model's action flow, and
 * finishes once that emit has returned. It touches no other view model state.
 */
package com.lanvedor.expressions.ui.tray.search;

import X.ActionFlow;
import X.CollectionUtils;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.SuspendLambda;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ExpressionsSearchViewModel;
import X.ItemsScrollEvent;
import X.ScopeProvider;

public final class ExpressionsSearchViewModelOnItemsScrollClosure extends SuspendLambda implements Function2 {
    public int label;
    public final ExpressionsSearchViewModel viewModel;

    public ExpressionsSearchViewModelOnItemsScrollClosure(ExpressionsSearchViewModel expressionsSearchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = expressionsSearchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExpressionsSearchViewModelOnItemsScrollClosure(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unlike the sibling closures, this builds a fresh instance from obj2 directly and ignores
        // obj, so each call starts at label 0.
        return new ExpressionsSearchViewModelOnItemsScrollClosure(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            ActionFlow actionFlow = this.viewModel.actionFlow;
            ItemsScrollEvent itemsScrollEvent = new ItemsScrollEvent(ScopeProvider.getChatInfo(this.viewModel.chatSource));
            // The label is set before the emit, so a suspended emit resumes in the else branch,
            // which only checks the result and returns Unit.
            this.label = 1;
            if (actionFlow.emit(itemsScrollEvent, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw CollectionUtils.createIllegalStateException();
        } else {
            ResultUtils.throwOnFailure(obj);
        }
        // Reached both when the emit finished without suspending and after a resume.
        return Unit.INSTANCE;
    }
}
