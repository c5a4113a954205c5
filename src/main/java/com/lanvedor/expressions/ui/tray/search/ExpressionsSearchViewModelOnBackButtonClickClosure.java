/*
 * Sends a single tray event to the flow A0L when back is pressed. It sends ItemsScrollEvent when
 * the keyboard is showing and ClearEvent otherwise. Both events carry the ChatInfo from
 * ScopeProvider.A00(A0F). The two cases set different labels, 1 and 2, but both resume the same
 * way and simply finish.
 */
package com.lanvedor.expressions.ui.tray.search;

import X.ThrowableFactory;
import X.ChatInfo;
import X.Unit;
import X.ActionFlow;
import X.Function2;
import X.Continuation;
import X.CoroutineUtils;
import X.SuspendLambda;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ExpressionsSearchViewModel;
import X.ClearEvent;
import X.ItemsScrollEvent;
import X.TrayEvent;
import X.ScopeProvider;

public final class ExpressionsSearchViewModelOnBackButtonClickClosure extends SuspendLambda implements Function2 {
    public int label;
    /**
     * This flag is captured at construction and passed on by create, so every copy sends the same
     * kind of event.
     */
    public final boolean $isKeyboardShowing;
    public final ExpressionsSearchViewModel viewModel;

    /**
     * Unlike the other closures, the continuation comes before the boolean in this constructor.
     */
    public ExpressionsSearchViewModelOnBackButtonClickClosure(ExpressionsSearchViewModel expressionsSearchViewModel, Continuation continuation, boolean z) {
        super(2, continuation);
        this.$isKeyboardShowing = z;
        this.viewModel = expressionsSearchViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExpressionsSearchViewModelOnBackButtonClickClosure(this.viewModel, continuation, this.$isKeyboardShowing);
    }

    @Override // X.Function2
    public Object invoke(Object obj, Object obj2) {
        return ((ExpressionsSearchViewModelOnBackButtonClickClosure) CoroutineUtils.A04(obj2, obj, this)).invokeSuspend(Unit.A00);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.A01(obj);
            ActionFlow actionFlow = this.viewModel.A0L;
            ChatInfo chatInfo = ScopeProvider.A00(this.viewModel.A0F);
            TrayEvent trayEvent;
            // The branch chooses both the event type and the label recorded for the resume.
            if (this.$isKeyboardShowing) {
                trayEvent = new ItemsScrollEvent(chatInfo);
                this.label = 1;
            } else {
                trayEvent = new ClearEvent(chatInfo);
                this.label = 2;
            }
            // If Abl suspends, the marker is returned and the coroutine resumes in the label 1 or
            // 2 branch.
            if (actionFlow.Abl(trayEvent, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1 || i == 2) {
            ResultUtils.A01(obj);
        } else {
            throw ThrowableFactory.A0i();
        }
        return Unit.A00;
    }
}
