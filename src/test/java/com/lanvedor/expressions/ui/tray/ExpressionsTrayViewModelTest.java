package com.lanvedor.expressions.ui.tray;

import static org.junit.Assert.assertEquals;

import X.AbConfig;
import X.AvatarTab;
import X.ConfigHolder;
import X.CoroutineScopeHolder;
import X.EmojiTab;
import X.ExpressionsTrayTabHandler;
import X.GifTab;
import X.StickerTab;
import X.TabsUpdatedState;
import X.TrayMetricsLogger;
import X.TrayStatsHelper;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tray's tabs by the screen that opens it: the list, the tab it opens on, and the published state. */
@RunWith(RobolectricTestRunner.class)
public class ExpressionsTrayViewModelTest {

    /**
     * Runs the tabs-updated closure to completion with the given origin and opener; the other
     * arguments are null.
     */
    private static void open(ExpressionsTrayViewModel viewModel, Integer origin, int opener) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new ExpressionsTrayViewModelOnTabsUpdatedClosure(viewModel, origin, null, null, null, null, opener).invoke(scope, c));
    }

    @Test
    public void tabsFollowTheOpenerAndTheLastTabIsReopened() throws Exception {
        // An array, so the supplier below sees the feature turned on between the two opens.
        boolean[] avatarFeature = {false};
        ExpressionsTrayTabHandler handler = new ExpressionsTrayTabHandler(RuntimeEnvironment.getApplication(),
                new CoroutineScopeHolder(Dispatchers.getUnconfined()), () -> avatarFeature[0], () -> true,
                () -> new ConfigHolder(new AbConfig()), new AbConfig());
        TrayMetricsLogger metrics = new TrayMetricsLogger();
        ExpressionsTrayViewModel viewModel = new ExpressionsTrayViewModel(null, handler, metrics, new TrayStatsHelper());

        // Opener 5 (GIF keyboard) without the avatar experiment: emoji, GIFs, stickers; opens on emoji and logs the opening.
        open(viewModel, 1, 5);
        // The published state is read back from tabsChannel after each open.
        TabsUpdatedState state = (TabsUpdatedState) viewModel.tabsChannel.getValue();
        assertEquals(Arrays.asList(EmojiTab.INSTANCE, GifTab.INSTANCE, StickerTab.INSTANCE), state.tabs);
        assertEquals(EmojiTab.INSTANCE, state.currentTab);
        assertEquals(0, state.currentIndex);
        // The first open, with origin 1, logs the opening once.
        assertEquals(1, metrics.loggedCount);

        // Opener 0 with the avatar feature on gets the avatar tab too, and reopens on the tab shown last.
        avatarFeature[0] = true;
        // Records stickers as the last tab shown; the next open reopens on it, index 3 in the
        // four-tab list.
        viewModel.setTab(StickerTab.INSTANCE);
        open(viewModel, null, 0);
        state = (TabsUpdatedState) viewModel.tabsChannel.getValue();
        assertEquals(Arrays.asList(EmojiTab.INSTANCE, GifTab.INSTANCE, AvatarTab.INSTANCE, StickerTab.INSTANCE), state.tabs);
        assertEquals(3, state.currentIndex);
        // The second open, with a null origin, adds no log: the count stays 1.
        assertEquals(1, metrics.loggedCount);
    }
}
