/*
 * Loads the avatar tab icon and applies it to the current search state. It runs only when
 * DisplayConstants.A1N(A0E) is true. A non-null bitmap is stored on the view model. The bitmap is
 * then copied into a rebuilt AvatarSearchState or PromptParams, and that state is published
 * through A08.A0E. Any other state type, or a null bitmap, leaves A08 unchanged.
 */
package com.lanvedor.expressions.ui.tray.search;

import X.ThrowableFactory;
import X.Preconditions;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.SuspendLambda;
import X.ResultUtils;
import X.DisplayConstants;
import X.ExpressionsSearchViewModel;
import X.PromptParams;
import X.AvatarSearchState;
import X.SearchUiState;
import X.AvatarIconHelper;

import android.graphics.Bitmap;

public final class ExpressionsSearchViewModelFetchAvatarDynamicIconClosure2 extends SuspendLambda implements Function2 {
    public int label;
    public final ExpressionsSearchViewModel viewModel;

    public ExpressionsSearchViewModelFetchAvatarDynamicIconClosure2(ExpressionsSearchViewModel expressionsSearchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = expressionsSearchViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // No state is carried over except the view model; each run starts at label 0.
        return new ExpressionsSearchViewModelFetchAvatarDynamicIconClosure2(this.viewModel, continuation);
    }

    @Override // X.Function2
    public Object invoke(Object obj, Object obj2) {
        return new ExpressionsSearchViewModelFetchAvatarDynamicIconClosure2(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.A00);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        SearchUiState promptParams;
        // This body has no suspension point, so any label other than 0 throws.
        if (this.label != 0) {
            throw ThrowableFactory.A0i();
        }
        ResultUtils.A01(obj);
        if (DisplayConstants.A1N(this.viewModel.A0E)) {
            AvatarIconHelper avatarIconHelper = this.viewModel.A0D;
            Preconditions.A00();
            // Both helper calls use the same meta-avatar-tab-icon key. A null result skips every
            // update and keeps the earlier bitmap.
            Bitmap bitmap = AvatarIconHelper.A00(avatarIconHelper, AvatarIconHelper.A01(avatarIconHelper, "meta-avatar-tab-icon", false), "meta-avatar-tab-icon");
            if (bitmap != null) {
                this.viewModel.bitmap = bitmap;
                // If A06() returns null, both instanceof checks fail and the method returns
                // without publishing.
                SearchUiState searchUiState = (SearchUiState) this.viewModel.A08.A06();
                if (searchUiState instanceof AvatarSearchState) {
                    AvatarSearchState avatarSearchState = (AvatarSearchState) searchUiState;
                    // The other fields are copied in order, so only the bitmap changes.
                    promptParams = new AvatarSearchState(bitmap, avatarSearchState.A02, avatarSearchState.A03, avatarSearchState.A00, avatarSearchState.A05, avatarSearchState.A04);
                } else if (searchUiState instanceof PromptParams) {
                    PromptParams promptParams2 = (PromptParams) searchUiState;
                    promptParams = new PromptParams(bitmap, promptParams2.A01, promptParams2.A02, promptParams2.A03);
                } else {
                    return Unit.A00;
                }
                // The rebuilt state is published with A0E, while the init closure published its
                // first state with A0F.
                this.viewModel.A08.A0E(promptParams);
            }
        }
        return Unit.A00;
    }
}
