/*
 * Handles an avatar sticker pack event. Only an AvatarStickerPackChangedEvent triggers a new
 * avatar icon fetch, run through WithContextHelper.A00 with A0K in the same way the init closure
 * runs it. Any other event finishes at once with Unit.A00.
 */
package com.lanvedor.expressions.ui.tray.search;

import X.ThrowableFactory;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.CoroutineUtils;
import X.SuspendLambda;
import X.WithContextHelper;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ExpressionsSearchViewModel;
import X.AvatarStickerPackChangedEvent;
import X.AvatarStickerPackEvent;

public final class ExpressionsSearchViewModelHandleAvatarStickerPackEventClosure extends SuspendLambda implements Function2 {
    public int label;
    /**
     * The type of this event decides whether the body does any work.
     */
    public final AvatarStickerPackEvent event;
    public final ExpressionsSearchViewModel viewModel;

    public ExpressionsSearchViewModelHandleAvatarStickerPackEventClosure(ExpressionsSearchViewModel expressionsSearchViewModel, AvatarStickerPackEvent avatarStickerPackEvent, Continuation continuation) {
        super(2, continuation);
        this.event = avatarStickerPackEvent;
        this.viewModel = expressionsSearchViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExpressionsSearchViewModelHandleAvatarStickerPackEventClosure(this.viewModel, this.event, continuation);
    }

    @Override // X.Function2
    public Object invoke(Object obj, Object obj2) {
        return ((ExpressionsSearchViewModelHandleAvatarStickerPackEventClosure) CoroutineUtils.A04(obj2, obj, this)).invokeSuspend(Unit.A00);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // label 1 means the icon fetch suspended and has now finished, so the body just returns;
        // any other value throws.
        if (i != 0) {
            if (i == 1) {
                ResultUtils.A01(obj);
            } else {
                throw ThrowableFactory.A0i();
            }
        } else {
            ResultUtils.A01(obj);
            if (this.event instanceof AvatarStickerPackChangedEvent) {
                ExpressionsSearchViewModel expressionsSearchViewModel = this.viewModel;
                // The label is set before the call so that a suspended fetch resumes into the
                // finishing branch.
                this.label = 1;
                // Returning the marker passes control back; completion arrives later through label
                // 1.
                if (WithContextHelper.A00(this, expressionsSearchViewModel.A0K, new ExpressionsSearchViewModelFetchAvatarDynamicIconClosure2(this.viewModel, null)) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return Unit.A00;
    }
}
