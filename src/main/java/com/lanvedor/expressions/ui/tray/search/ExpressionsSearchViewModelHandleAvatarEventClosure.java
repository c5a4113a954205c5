/*
 * Handles an avatar event by rebuilding the tab list for the opener A07 and storing it in A03. An
 * AvatarTabSelectedEvent also moves the selection off the avatar tab: it clears the cached bitmap,
 * then selects GifTab if that is already the current tab, or StickerTab otherwise. Other event
 * types only refresh A03. The only suspension point, label 1, is the tab-list build.
 */
package com.lanvedor.expressions.ui.tray.search;

import X.ThrowableFactory;
import X.Intrinsics;
import X.Unit;
import X.CollectionUtils3;
import X.Function2;
import X.Continuation;
import X.CoroutineUtils;
import X.SuspendLambda;
import X.WithContextHelper;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ExpressionsSearchViewModel;
import X.GifTab;
import X.StickerTab;
import X.AvatarTabSelectedEvent;
import X.AvatarEvent;
import X.TrayTab;
import X.ExpressionsTrayTabHandler;

import com.lanvedor.expressions.ui.tray.ExpressionsTrayTabHandlerCreateTabsListByOpenerClosure2;

import java.util.List;

public final class ExpressionsSearchViewModelHandleAvatarEventClosure extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final ExpressionsSearchViewModel viewModel;
    /**
     * The event is tested in the body after the list refresh, so every event type still rebuilds
     * A03.
     */
    public final AvatarEvent event;

    public ExpressionsSearchViewModelHandleAvatarEventClosure(ExpressionsSearchViewModel expressionsSearchViewModel, AvatarEvent avatarEvent, Continuation continuation) {
        super(2, continuation);
        this.viewModel = expressionsSearchViewModel;
        this.event = avatarEvent;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExpressionsSearchViewModelHandleAvatarEventClosure(this.viewModel, this.event, continuation);
    }

    @Override // X.Function2
    public Object invoke(Object obj, Object obj2) {
        return ((ExpressionsSearchViewModelHandleAvatarEventClosure) CoroutineUtils.A04(obj2, obj, this)).invokeSuspend(Unit.A00);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ExpressionsSearchViewModel expressionsSearchViewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // label 1 resumes with the view model in L$0 and the list in obj; any other nonzero label
        // throws.
        if (i != 0) {
            if (i != 1) {
                throw ThrowableFactory.A0i();
            }
            expressionsSearchViewModel = (ExpressionsSearchViewModel) this.L$0;
            ResultUtils.A01(obj);
        } else {
            ResultUtils.A01(obj);
            expressionsSearchViewModel = this.viewModel;
            // The A1S result for A07 and 7 is passed as the last argument of the tab-list closure,
            // as in the init closure.
            boolean openerIsSeven = ThrowableFactory.A1S(expressionsSearchViewModel.A07, 7);
            ExpressionsTrayTabHandler expressionsTrayTabHandler = expressionsSearchViewModel.A0H.get();
            int opener = this.viewModel.A07;
            // Saved so the resumed branch can recover the view model after suspension.
            this.L$0 = expressionsSearchViewModel;
            this.label = 1;
            obj = WithContextHelper.A00(this, expressionsTrayTabHandler.A05, new ExpressionsTrayTabHandlerCreateTabsListByOpenerClosure2(expressionsTrayTabHandler, null, opener, openerIsSeven));
            // When the block suspends, the marker is returned, and execution later continues in
            // the label 1 branch.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        expressionsSearchViewModel.A03 = (List) obj;
        if (this.event instanceof AvatarTabSelectedEvent) {
            TrayTab trayTab = GifTab.A00;
            // Example: if A02 is GifTab the target stays GifTab; if it is AvatarTab, EmojiTab or
            // StickerTab, the target becomes StickerTab.
            TrayTab trayTab2 = Intrinsics.areEqual(this.viewModel.A02, trayTab) ? trayTab : StickerTab.A00;
            // This is -1 when the rebuilt list lacks the target tab.
            int indexOf = this.viewModel.A03.indexOf(trayTab2);
            ExpressionsSearchViewModel expressionsSearchViewModel2 = this.viewModel;
            // The bitmap is cleared before the lookup, so it stays null even when no tab is
            // selected.
            expressionsSearchViewModel2.bitmap = null;
            // A null result from CollectionUtils3.A0j leaves the selection as it was.
            TrayTab trayTab3 = (TrayTab) CollectionUtils3.A0j(expressionsSearchViewModel2.A03, indexOf);
            if (trayTab3 != null) {
                expressionsSearchViewModel2.A0U(trayTab3);
            }
        }
        return Unit.A00;
    }
}
