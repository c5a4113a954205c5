/*
 * Refreshes the tray's tab list for a given opener screen and publishes the result. It records the
 * screen on the view model and builds the tab list on the tab handler's dispatcher through
 * withContext, its only suspension point. Then it applies a starting tab, switches to emoji for
 * some screens, logs a tray-open metric when an origin is given, and finally either logs a failure
 * or sets a TabsUpdatedState on tabsChannel. savedModel carries the view model across the
 * suspension so the resume branch can store the list on it.
 */
package com.lanvedor.expressions.ui.tray;

import X.ChatTypeResolver;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.ExpressionsTrayTabHandler;
import X.EmojiTab;
import X.GifTab;
import X.AvatarTab;
import X.StickerTab;
import X.Intrinsics;
import X.ResultUtils;
import X.Strings;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.TabsUpdatedState;
import X.TrayMetricsLogger;
import X.TrayTab;
import X.UnitValue;
import X.WithContextHelper;

import java.util.List;

public final class ExpressionsTrayViewModelOnTabsUpdatedClosure extends SuspendLambda implements SuspendFunction2 {
    /**
     * Holds the view model across the withContext suspension; it is read back only when resuming
     * with label 1.
     */
    public Object savedModel;
    public int label;
    public final ExpressionsTrayViewModel viewModel;
    /**
     * Opener screen code; it drives the tab list request, the initial tab and the emoji overrides
     * below.
     */
    public final int from;
    /**
     * A null origin skips the tray-open metric entirely; target, screen and chat type are read
     * only inside that metric branch.
     */
    public final Integer trayOrigin;
    public final Integer trayTarget;
    public final Integer trayScreen;
    public final Integer trayChatType;

    public ExpressionsTrayViewModelOnTabsUpdatedClosure(ExpressionsTrayViewModel model, Integer origin, Integer target,
                                                    Integer screen, Integer chatType, Continuation completion, int fromScreen) {
        super(2, completion);
        viewModel = model;
        from = fromScreen;
        trayOrigin = origin;
        trayTarget = target;
        trayScreen = screen;
        trayChatType = chatType;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ExpressionsTrayViewModelOnTabsUpdatedClosure(viewModel, trayOrigin, trayTarget, trayScreen, trayChatType, completion, from);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ExpressionsTrayViewModelOnTabsUpdatedClosure) CoroutineUtils.create(completion, value, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        ExpressionsTrayViewModel model;
        if (label != 0) {
            if (label != 1) {
                throw ThrowableFactory.createIllegalState();
            }
            model = (ExpressionsTrayViewModel) savedModel;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            model = viewModel;
            int screen = from;
            // Stored before the tab list is built, so currentScreen already holds the new screen
            // while withContext runs.
            model.currentScreen = screen;
            ExpressionsTrayTabHandler tabHandler = model.tabHandler;
            savedModel = model;
            this.label = 1;
            // On a direct return, result is the list; on suspension, the list arrives later as the
            // resume argument, and both paths meet at the cast that stores it in model.tabs.
            result = WithContextHelper.withContext(this, tabHandler.dispatcher, new ExpressionsTrayTabHandlerCreateTabsListByOpenerClosure2(tabHandler, null, screen, true));
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }

        model.tabs = (List) result;
        ExpressionsTrayViewModel nextModel = viewModel;
        // getTab picks the tab for the screen, then the checks below may replace it: screens 2 and
        // 3 keep only emoji or sticker, 4 and 5 keep only emoji or gif, and 14 and 15 always
        // switch to emoji. For example, screen 4 with the avatar tab current after applyTab ends
        // on emoji.
        TrayTab initialTab = nextModel.tabHandler.getTab(from, true, false);
        ExpressionsTrayViewModel.applyTab(initialTab, nextModel);
        int screen = from;
        if (screen == 2 || screen == 3) {
            if (!Intrinsics.areEqual(viewModel.currentTab, EmojiTab.INSTANCE) && !Intrinsics.areEqual(viewModel.currentTab, StickerTab.INSTANCE)) {
                nextModel = viewModel;
                ExpressionsTrayViewModel.applyTab(EmojiTab.INSTANCE, nextModel);
            }
        } else if (screen == 4 || screen == 5) {
            if (!Intrinsics.areEqual(viewModel.currentTab, EmojiTab.INSTANCE) && !Intrinsics.areEqual(viewModel.currentTab, GifTab.INSTANCE)) {
                nextModel = viewModel;
                ExpressionsTrayViewModel.applyTab(EmojiTab.INSTANCE, nextModel);
            }
        } else if (screen == 14 || screen == 15) {
            nextModel = viewModel;
            ExpressionsTrayViewModel.applyTab(EmojiTab.INSTANCE, nextModel);
        }

        if (trayOrigin != null) {
            ExpressionsTrayViewModel logModel = viewModel;
            TrayMetricsLogger metricsLogger = logModel.metricsLogger;
            // A missing target defaults to 20.
            int targetValue = trayTarget != null ? trayTarget : 20;
            int screenValue;
            // An explicit screen value wins; otherwise it comes from the current tab: emoji 4,
            // sticker 10, gif 6, avatar 3, and any other tab throws the exception built by
            // Strings.createException.
            if (trayScreen != null) {
                screenValue = trayScreen.intValue();
            } else {
                TrayTab logTab = logModel.currentTab;
                if (Intrinsics.areEqual(logTab, EmojiTab.INSTANCE)) {
                    screenValue = 4;
                } else if (Intrinsics.areEqual(logTab, StickerTab.INSTANCE)) {
                    screenValue = 10;
                } else if (Intrinsics.areEqual(logTab, GifTab.INSTANCE)) {
                    screenValue = 6;
                } else if (Intrinsics.areEqual(logTab, AvatarTab.INSTANCE)) {
                    screenValue = 3;
                } else {
                    throw Strings.createException();
                }
            }
            int originValue = trayOrigin.intValue();
            // A supplied chat type is used as is; otherwise ChatTypeResolver derives it from the
            // view model's chatInfo.
            int chatType = trayChatType == null ? ChatTypeResolver.resolve(viewModel.chatInfo) : trayChatType;
            metricsLogger.logTrayOpen(chatType, targetValue, screenValue, originValue, true);
        }

        ExpressionsTrayViewModel finalModel = viewModel;
        // Position of the current tab in the new list; -1 when the tab is absent, which is
        // reported under the failure key rather than published.
        int tabIndex = finalModel.tabs.indexOf(finalModel.currentTab);
        if (tabIndex < 0) {
            ExpressionsTrayViewModel.logTabUpdateFailure(viewModel, Strings.intToString(tabIndex), "expression_keyboard_tab_update_failed");
        } else if (viewModel.tabs.isEmpty()) {
            ExpressionsTrayViewModel.logTabUpdateFailure(viewModel, Strings.intToString(tabIndex), "expression_keyboard_tab_update_failed_expression_tabs_is_empty");
        } else {
            // Published only when the current tab is found in a non-empty list; it carries the
            // bitmap, the current tab, the list, the tab's index and whether search is expanded.
            viewModel.tabsChannel.setValue(new TabsUpdatedState(viewModel.bitmap, viewModel.currentTab, viewModel.tabs, tabIndex, viewModel.searchExpandedState.isExpanded()));
        }

        return UnitValue.INSTANCE;
    }
}
