/*
 * Sets up the search tray when it opens. It builds the tab list for the opener in A07 through the
 * tab handler and stores it in A03. In one case it re-picks the selected tab A02 from a saved
 * preference. It then publishes an AvatarSearchState and fetches the avatar tab icon. If A02 is
 * missing from the list, it reports a failure through ExpressionsSearchViewModel.A01 and stops.
 * After the icon step, it logs a SearchInitAnalyticsEvent when flag 3403 is on and A07 is 8.
 */
package com.lanvedor.expressions.ui.tray.search;

import X.ThrowableFactory;
import X.IntegerConstants;
import X.IteratorUtils;
import X.ExperimentFlags;
import X.AbExperiment;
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
import X.AvatarSearchState;
import X.SearchInitAnalyticsEvent;
import X.TrayTab;
import X.ExpressionsTrayTabHandler;
import X.SearchResultState;

import com.lanvedor.expressions.ui.tray.ExpressionsTrayTabHandlerCreateTabsListByOpenerClosure2;

import java.util.List;

public final class ExpressionsSearchViewModelClosure3 extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final ExpressionsSearchViewModel viewModel;

    public ExpressionsSearchViewModelClosure3(ExpressionsSearchViewModel expressionsSearchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = expressionsSearchViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The argument is not kept; the body relies on the captured view model alone.
        return new ExpressionsSearchViewModelClosure3(this.viewModel, continuation);
    }

    @Override // X.Function2
    public Object invoke(Object obj, Object obj2) {
        return new ExpressionsSearchViewModelClosure3(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.A00);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // label 0 is a fresh start, 1 resumes with the tab list in obj, and 2 resumes after the
        // icon fetch; anything else throws.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        initialized:
        {
            ExpressionsSearchViewModel expressionsSearchViewModel;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        throw ThrowableFactory.A0i();
                    }
                    // resumed after the avatar icon fetch
                    ResultUtils.A01(obj);
                    break initialized;
                }
                // On resume from label 1 the view model comes back from L$0, and obj holds the
                // list produced by the tab-list block.
                expressionsSearchViewModel = (ExpressionsSearchViewModel) this.L$0;
                ResultUtils.A01(obj);
            } else {
                ResultUtils.A01(obj);
                expressionsSearchViewModel = this.viewModel;
                ExpressionsTrayTabHandler expressionsTrayTabHandler = expressionsSearchViewModel.A0H.get();
                int opener = this.viewModel.A07;
                // Whatever ThrowableFactory.A1S(opener, 7) returns becomes the last argument of
                // the tab-list closure.
                boolean openerIsSeven = ThrowableFactory.A1S(opener, 7);
                // Stored before suspending so that the label 1 branch can recover it.
                this.L$0 = expressionsSearchViewModel;
                this.label = 1;
                obj = WithContextHelper.A00(this, expressionsTrayTabHandler.A05, new ExpressionsTrayTabHandlerCreateTabsListByOpenerClosure2(expressionsTrayTabHandler, null, opener, openerIsSeven));
                // Returning the marker hands control back to the caller; the coroutine later
                // resumes here with label 1.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // Both the direct path and the resumed path arrive here with the tab list in obj.
            expressionsSearchViewModel.A03 = (List) obj;
            // The tab is re-picked only when the tray opened on EmojiTab, flag 3403 is on and A07
            // equals 8.
            if (Intrinsics.areEqual(this.viewModel.A02, EmojiTab.A00) && ExperimentFlags.A03(AbExperiment.A02, this.viewModel.A0B, 3403) && this.viewModel.A07 == 8) {
                ExpressionsSearchViewModel expressionsSearchViewModel2 = this.viewModel;
                ExpressionsTrayTabHandler expressionsTrayTabHandler2 = expressionsSearchViewModel2.A0H.get();
                // Uses STICKERS as the default when no value is saved under this key.
                String string = IntegerConstants.A06(expressionsTrayTabHandler2.A01).getString("expressions_suggestions_last_selected_tab", "STICKERS");
                Intrinsics.A0L(string);
                // AvatarTab is chosen only when the saved constant's ordinal is 2 and either
                // A03.A01() is true or A00.A0O() is false; every other case picks StickerTab. If
                // the saved string matches no SearchResultState constant, valueOf throws
                // IllegalArgumentException.
                ExpressionsSearchViewModel.A00((SearchResultState.valueOf(string).ordinal() != 2 || (!expressionsTrayTabHandler2.A03.A01() && expressionsTrayTabHandler2.A00.A0O())) ? StickerTab.A00 : AvatarTab.A00, expressionsSearchViewModel2);
            }
            // The lookup is against the list just stored, so a tab that the opener does not offer
            // gives -1.
            int indexOf = this.viewModel.A03.indexOf(this.viewModel.A02);
            ExpressionsSearchViewModel expressionsSearchViewModel3 = this.viewModel;
            String failureReason;
            // A negative index means A02 is not in A03, for example when the tab list is empty.
            if (indexOf < 0) {
                failureReason = "expression_search_init_failed";
            } else if (expressionsSearchViewModel3.A03.isEmpty()) {
                failureReason = "expression_search_init_failed_expression_tabs_is_empty";
            } else {
                boolean suggestionsOpener = ExperimentFlags.A03(AbExperiment.A02, expressionsSearchViewModel3.A0B, 3403) && expressionsSearchViewModel3.A07 == 8;
                // The bitmap slot starts out null and is filled later by the icon fetch. The fifth
                // argument is false exactly when the flag-3403 and A07 == 8 condition holds.
                expressionsSearchViewModel3.A08.A0F(new AvatarSearchState(null, expressionsSearchViewModel3.A02, expressionsSearchViewModel3.A03, indexOf, !suggestionsOpener, false));
                ExpressionsSearchViewModel expressionsSearchViewModel4 = this.viewModel;
                // L$0 is cleared because the label 2 branch needs nothing from it.
                this.L$0 = null;
                this.label = 2;
                // The icon fetch runs through WithContextHelper.A00 with A0K. Whether it completes
                // now or on a later resume with label 2, control continues at the analytics step.
                if (WithContextHelper.A00(this, expressionsSearchViewModel4.A0K, new ExpressionsSearchViewModelFetchAvatarDynamicIconClosure2(this.viewModel, null)) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break initialized;
            }
            // The failure path passes Strings.A0o(indexOf) and the reason to A01, then returns
            // without logging analytics.
            ExpressionsSearchViewModel.A01(expressionsSearchViewModel3, Strings.A0o(indexOf), failureReason);
            return Unit.A00;
        }
        // tabs are ready: log which tab the search opened on
        ExpressionsSearchViewModel expressionsSearchViewModel5 = this.viewModel;
        // This repeats the flag check from above, because execution can arrive here after resuming
        // with label 2.
        if (ExperimentFlags.A03(AbExperiment.A02, expressionsSearchViewModel5.A0B, 3403) && expressionsSearchViewModel5.A07 == 8) {
            SearchInitAnalyticsEvent searchInitAnalyticsEvent = new SearchInitAnalyticsEvent();
            searchInitAnalyticsEvent.A00 = IteratorUtils.A0W();
            TrayTab trayTab = expressionsSearchViewModel5.A02;
            int tabType;
            // Tab codes: AvatarTab gives 3, GifTab gives 1, and every other tab gives 2, including
            // EmojiTab.
            if (Intrinsics.areEqual(trayTab, AvatarTab.A00)) {
                tabType = 3;
            } else if (Intrinsics.areEqual(trayTab, GifTab.A00)) {
                tabType = 1;
            } else {
                Intrinsics.areEqual(trayTab, StickerTab.A00);
                tabType = 2;
            }
            searchInitAnalyticsEvent.A01 = tabType;
            // The last field is TrayStatsHelper.A01 applied to A09, and the event goes to A0C.Bgl.
            searchInitAnalyticsEvent.A02 = TrayStatsHelper.A01(expressionsSearchViewModel5.A09);
            expressionsSearchViewModel5.A0C.Bgl(searchInitAnalyticsEvent);
        }
        return Unit.A00;
    }
}
