/*
 * Starts a search in the expressions tray. When the emoji tab is current and the screen is not 7,
 * it only emits SearchStarted on actionFlow and stops. Otherwise it sends an ExpressionsTrayState,
 * holding a screen code, a tab code and stats, to eventChannel, then emits SearchQueryChanged with
 * preFilledQuery when one was given, or SearchCleared when it is null. Each of the three emits
 * sets its own label (1, 2 or 3), and every resume path only rechecks the result and returns the
 * unit value.
 */
package com.lanvedor.expressions.ui.tray;

import X.ActionFlow;
import X.AvatarTab;
import X.ChatInfo;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.EmojiTab;
import X.ExpressionsTrayState;
import X.GifTab;
import X.IntegerConstants;
import X.Intrinsics;
import X.ResultUtils;
import X.SearchCleared;
import X.SearchQueryChanged;
import X.SearchStarted;
import X.StickerTab;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.TrayEvent;
import X.TrayStatsHelper;
import X.TrayTab;
import X.UnitValue;

public final class ExpressionsTrayViewModelOnSearchStartedClosure extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final ExpressionsTrayViewModel viewModel;
    /**
     * Null means there is no query to pre-fill, which leads to SearchCleared instead of
     * SearchQueryChanged.
     */
    public final String preFilledQuery;

    public ExpressionsTrayViewModelOnSearchStartedClosure(ExpressionsTrayViewModel viewModel, String preFilledQuery, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.preFilledQuery = preFilledQuery;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ExpressionsTrayViewModelOnSearchStartedClosure(this.viewModel, this.preFilledQuery, continuation);
    }

    public Object invoke(Object obj, Object obj2) {
        return ((ExpressionsTrayViewModelOnSearchStartedClosure) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            TrayTab currentTab = this.viewModel.currentTab;
            EmojiTab emojiTab = EmojiTab.INSTANCE;
            // Emoji with screen 7, and every other tab, falls through to the state-building path
            // below instead of this short path.
            if (Intrinsics.areEqual(currentTab, emojiTab) && this.viewModel.currentScreen != 7) {
                ActionFlow actionFlow = this.viewModel.actionFlow;
                ChatInfo chatInfo = this.viewModel.chatInfo;
                TrayEvent searchStarted = new SearchStarted(chatInfo);
                this.label = 1;
                if (actionFlow.emit(searchStarted, this) != coroutine_suspended) {
                    return UnitValue.INSTANCE;
                }
                return coroutine_suspended;
            }

            // The state is built and sent to eventChannel before either query event is emitted.
            ExpressionsTrayState state = new ExpressionsTrayState();
            Integer screenInfo;
            int i2 = this.viewModel.currentScreen;
            // Maps currentScreen to state.screen: 4 becomes 2; 3, 5 and 7 keep their value; 2
            // takes IntegerConstants.getInteger(); any other screen, for example 1 or 6, becomes
            // 1.
            switch (i2) {
                case 2:
                    screenInfo = IntegerConstants.getInteger();
                    break;
                case 3:
                    screenInfo = Integer.valueOf(3);
                    break;
                case 4:
                    screenInfo = Integer.valueOf(2);
                    break;
                case 5:
                    screenInfo = Integer.valueOf(5);
                    break;
                case 7:
                    screenInfo = Integer.valueOf(7);
                    break;
                default:
                    screenInfo = Integer.valueOf(1);
                    break;
            }
            state.screen = screenInfo;
            TrayTab currentTab2 = this.viewModel.currentTab;
            // Tab code stored in state.tab: avatar 3, gif 1, sticker 2, emoji
            // IntegerConstants.getInteger(), and any other tab also 2, the same as sticker.
            state.tab = Intrinsics.areEqual(currentTab2, AvatarTab.INSTANCE) ? Integer.valueOf(3) : Intrinsics.areEqual(currentTab2, GifTab.INSTANCE) ? Integer.valueOf(1) : Intrinsics.areEqual(currentTab2, StickerTab.INSTANCE) ? Integer.valueOf(2) : Intrinsics.areEqual(currentTab2, emojiTab) ? IntegerConstants.getInteger() : Integer.valueOf(2);
            state.statsValue = TrayStatsHelper.getStats(this.viewModel.statsSource);
            this.viewModel.eventChannel.send(state);
            String str = this.preFilledQuery;
            if (str != null) {
                ActionFlow actionFlow2 = this.viewModel.actionFlow;
                ChatInfo chatInfo2 = this.viewModel.chatInfo;
                TrayEvent searchQueryChanged = new SearchQueryChanged(chatInfo2, str);
                // Labels 2 and 3 only record which emit was pending; the resume branch treats 1, 2
                // and 3 alike, so none of them runs more code after resuming.
                this.label = 2;
                if (actionFlow2.emit(searchQueryChanged, this) != coroutine_suspended) {
                    return UnitValue.INSTANCE;
                }
                return coroutine_suspended;
            }

            ActionFlow actionFlow3 = this.viewModel.actionFlow;
            ChatInfo chatInfo3 = this.viewModel.chatInfo;
            TrayEvent searchCleared = new SearchCleared(chatInfo3);
            this.label = 3;
            if (actionFlow3.emit(searchCleared, this) != coroutine_suspended) {
                return UnitValue.INSTANCE;
            }
            return coroutine_suspended;
        } else if (i == 1 || i == 2 || i == 3) {
            ResultUtils.throwOnFailure(obj);
        } else {
            throw ThrowableFactory.createIllegalState();
        }
        return UnitValue.INSTANCE;
    }
}
