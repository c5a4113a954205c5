/*
 * Logs a DismissAnalyticsEvent when the search tray closes, then clears the saved search query in
 * the same way the cleared closure does. The event holds a tab code, an interaction code, the
 * TrayStatsHelper.A01 value of A09 and, when one is set, the sticker position. Logging happens
 * before the only suspension point, so a resume with label 1 does not send the event again.
 */
package com.lanvedor.expressions.ui.tray.search;

import X.ThrowableFactory;
import X.Intrinsics;
import X.TrayStatsHelper;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.SuspendLambda;
import X.WithContextHelper;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Strings;
import X.ExpressionsSearchViewModel;
import X.AvatarTab;
import X.EmojiTab;
import X.GifTab;
import X.StickerTab;
import X.DismissAnalyticsEvent;
import X.TrayTab;
import X.SearchQueryProvider;

public final class ExpressionsSearchViewModelOnDismissClosure extends SuspendLambda implements Function2 {
    public int label;
    public final ExpressionsSearchViewModel viewModel;

    public ExpressionsSearchViewModelOnDismissClosure(ExpressionsSearchViewModel expressionsSearchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = expressionsSearchViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExpressionsSearchViewModelOnDismissClosure(this.viewModel, continuation);
    }

    @Override // X.Function2
    public Object invoke(Object obj, Object obj2) {
        return new ExpressionsSearchViewModelOnDismissClosure(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.A00);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.label;
        // label 1 means the query clear suspended and has finished; any other nonzero value
        // throws.
        if (i2 != 0) {
            if (i2 == 1) {
                ResultUtils.A01(obj);
            } else {
                throw ThrowableFactory.A0i();
            }
        } else {
            ResultUtils.A01(obj);
            DismissAnalyticsEvent dismissAnalyticsEvent = new DismissAnalyticsEvent();
            TrayTab trayTab = this.viewModel.A02;
            // Tab codes: AvatarTab 3, GifTab 1, StickerTab 2, EmojiTab 4, and 2 for any other tab.
            // This differs from the init analytics step, which gives EmojiTab 2.
            if (Intrinsics.areEqual(trayTab, AvatarTab.A00)) {
                i = 3;
            } else if (Intrinsics.areEqual(trayTab, GifTab.A00)) {
                i = 1;
            } else if (Intrinsics.areEqual(trayTab, StickerTab.A00)) {
                i = 2;
            } else if (Intrinsics.areEqual(trayTab, EmojiTab.A00)) {
                i = 4;
            } else {
                i = 2;
            }
            dismissAnalyticsEvent.A01 = Strings.A0o(i);
            // The code is 1 when interacted is true, otherwise 2 when A04 is true and 3 when it is
            // false. For example, interacted false with A04 true gives 2.
            dismissAnalyticsEvent.A00 = this.viewModel.interacted ? Strings.A0o(1) : Strings.A0o(this.viewModel.A04 ? 2 : 3);
            dismissAnalyticsEvent.A03 = new Long(TrayStatsHelper.A01(this.viewModel.A09));
            ExpressionsSearchViewModel expressionsSearchViewModel = this.viewModel;
            int i3 = expressionsSearchViewModel.stickerPosition;
            // -1 means no sticker position, so A02 stays unset on the event.
            if (i3 != -1) {
                dismissAnalyticsEvent.A02 = new Long((long) i3);
            }
            // The event is sent through A0C.Bgl before the clear starts.
            expressionsSearchViewModel.A0C.Bgl(dismissAnalyticsEvent);
            SearchQueryProvider searchQueryProvider = this.viewModel.A0I.get();
            // The label is set before the clear call so that a suspension resumes into the label 1
            // branch.
            this.label = 1;
            if (WithContextHelper.A00(this, searchQueryProvider.A00, new SearchQueryProviderClearSearchQueryClosure2(searchQueryProvider, null)) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.A00;
    }
}
