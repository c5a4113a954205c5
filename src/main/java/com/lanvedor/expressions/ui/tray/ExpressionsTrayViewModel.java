package com.lanvedor.expressions.ui.tray;

import X.ActionFlow;
import X.ChatInfo;
import X.EmojiTab;
import X.EventChannel;
import X.ExpressionsTrayTabHandler;
import X.MutableStateFlow2;
import X.OverflowPolicy;
import X.SearchExpandedState;
import X.TrayMetricsLogger;
import X.TrayStatsHelper;
import X.TrayTab;
import X.ViewModel;
import X._1jU;

import android.graphics.Bitmap;

import com.lanvedor.util.Log;

import common.BufferOverflow;

import java.util.Collections;
import java.util.List;

/**
 * The expressions tray (emoji, GIFs, avatars, stickers) of one chat: its tabs and current tab, and
 * the events its actions send — to its listeners (actionFlow, categoryActionFlow,
 * stickerPageActionFlow), to its screen (eventChannel) and as tab states (tabsChannel).
 */
public class ExpressionsTrayViewModel extends ViewModel {
    public final ChatInfo chatInfo;
    public final ExpressionsTrayTabHandler tabHandler;
    public final TrayMetricsLogger metricsLogger;
    public final TrayStatsHelper statsSource;
    public final ActionFlow actionFlow = new _1jU(BufferOverflow.SUSPEND, 0, 16);
    public final ActionFlow categoryActionFlow = new _1jU(BufferOverflow.SUSPEND, 0, 16);
    public final ActionFlow stickerPageActionFlow = new _1jU(BufferOverflow.SUSPEND, 0, 16);
    public final EventChannel eventChannel = new EventChannel(OverflowPolicy.SUSPEND, 16, 0);
    /** The latest TabsUpdatedState; null before the tabs are first worked out. */
    public final MutableStateFlow2 tabsChannel = new MutableStateFlow2(null);
    public final SearchExpandedState searchExpandedState = new SearchExpandedState();
    /** The user's avatar icon for the avatar tab; null when there is none. */
    public Bitmap bitmap;
    /**
     * The tray opens on the emoji tab until setTab picks another.
     */
    public TrayTab currentTab = EmojiTab.INSTANCE;
    /** The screen (opener) the tray was opened from. */
    public int currentScreen;
    /**
     * The list stays empty until the tabs are worked out, so a failure logged before then shows
     * "tabs=[]".
     */
    public List tabs = Collections.emptyList();

    public ExpressionsTrayViewModel(ChatInfo chatInfo, ExpressionsTrayTabHandler tabHandler, TrayMetricsLogger metricsLogger,
            TrayStatsHelper statsSource) {
        this.chatInfo = chatInfo;
        this.tabHandler = tabHandler;
        this.metricsLogger = metricsLogger;
        this.statsSource = statsSource;
    }

    /** Makes the tab current (and the one the handler reopens next time). */
    public void setTab(TrayTab tab) {
        this.currentTab = tab;
        // Both writes are kept together so that the tray's tab and the handler's remembered tab
        // never differ.
        this.tabHandler.lastTab = tab;
    }

    /**
     * This is the static form of setTab for callers that get the view model as an argument.
     */
    public static void applyTab(TrayTab tab, ExpressionsTrayViewModel viewModel) {
        viewModel.setTab(tab);
    }

    /** Logs that the tabs could not be published (the current tab's index given). */
    public static void logTabUpdateFailure(ExpressionsTrayViewModel viewModel, String index, String event) {
        // The current tab and the whole list are logged beside the index so that a mismatch
        // between them can be seen.
        Log.e("ExpressionsTrayViewModel/" + event + " index=" + index + " tab=" + viewModel.currentTab + " tabs=" + viewModel.tabs);
        // The metrics event is the same string as the log tag's suffix, so log lines and metrics
        // can be matched.
        viewModel.metricsLogger.logEvent(event, 1, 1);
    }
}
