/*
 * Turns each AvatarStickerPackEvent it receives into work on the search view model. It builds an
 * ExpressionsSearchViewModelHandleAvatarStickerPackEventClosure from the view model and the event,
 * and passes it to Preconditions2.A1Y with ViewModelScopes.A00 of the view model. This body does
 * nothing else and finishes at once, so the event is handled inside the new closure.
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
import X.AvatarStickerPackEvent;

public final class ExpressionsSearchViewModelClosure2 extends SuspendLambda implements Function2 {
    /**
     * Filled by create with the incoming argument and read back as an AvatarStickerPackEvent in
     * the body.
     */
    public Object L$0;
    public int label;
    public final ExpressionsSearchViewModel viewModel;

    public ExpressionsSearchViewModelClosure2(ExpressionsSearchViewModel expressionsSearchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = expressionsSearchViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own instance so that two events never share L$0.
        ExpressionsSearchViewModelClosure2 closure = new ExpressionsSearchViewModelClosure2(this.viewModel, continuation);
        closure.L$0 = obj;
        return closure;
    }

    @Override // X.Function2
    public Object invoke(Object obj, Object obj2) {
        // The object built by CoroutineUtils.A04 from the continuation and argument is cast back
        // to this class and started with Unit.A00.
        return ((ExpressionsSearchViewModelClosure2) CoroutineUtils.A04(obj2, obj, this)).invokeSuspend(Unit.A00);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // With no suspension point, only label 0 is valid; any other state throws.
        if (this.label != 0) {
            throw ThrowableFactory.A0i();
        }
        ResultUtils.A01(obj);
        // The new closure acts only when the event is an AvatarStickerPackChangedEvent; other
        // event types pass through it without effect.
        Preconditions2.A1Y(new ExpressionsSearchViewModelHandleAvatarStickerPackEventClosure(this.viewModel, (AvatarStickerPackEvent) this.L$0, null), ViewModelScopes.A00(this.viewModel));
        return Unit.A00;
    }
}
