package com.lanvedor.aiworld.ui.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import X.AiBot;
import X.HideCharacterAction;
import X.ScrollLimitReachedAction;
import X.SelectPositionAction;

import com.lanvedor.jid.UserJid;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The discovery feed: selecting a bot makes it active; scrolling past the limit snaps back; hiding asks the screen. */
@RunWith(RobolectricTestRunner.class)
public class AiImmersiveDiscoveryViewModelTest {
    static {
        // Dispatchers.Main is found only through the plain service loader under Robolectric.
        System.setProperty("kotlinx.coroutines.fast.service.loader", "false");
    }

    /**
     * Waits for the next queued action. If no action is ever sent, the test hangs instead of
     * failing.
     */
    private static Object nextAction(AiImmersiveDiscoveryViewModel model) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> model.actions.receive(continuation));
    }

    @Test
    public void selectScrollLimitAndHide() throws Exception {
        AiImmersiveDiscoveryViewModel model = new AiImmersiveDiscoveryViewModel();
        AiBot first = new AiBot(UserJid.parse("13135550001@s.whatsapp.net"), "First");
        AiBot second = new AiBot(UserJid.parse("13135550002@s.whatsapp.net"), "Second");
        model.items.add(first);
        model.items.add(second);

        AiImmersiveDiscoveryViewModel.setSelectedItemInActiveMode(model, 0, false);
        assertSame(first, model.getActiveBot());
        // Entering active mode queues a SelectPositionAction. It is taken off the queue here, so
        // the next read sees the scroll-limit action.
        assertEquals(0, ((SelectPositionAction) nextAction(model)).position);

        // This selection moves the active bot but queues no action; the next read below gets the
        // scroll-limit action.
        model.selectPosition(1);
        assertSame(second, model.getActiveBot());

        // Without full mode, moving to the configured limit (100) or past it snaps back to the
        // furthest position reached.
        model.selectPosition(150);
        // The limit action comes first, followed by the snap back to position 1.
        assertSame(ScrollLimitReachedAction.INSTANCE, nextAction(model));
        assertEquals(1, ((SelectPositionAction) nextAction(model)).position);
        assertSame(second, model.getActiveBot());

        model.hideCharacter("not_interested");
        assertEquals("not_interested", ((HideCharacterAction) nextAction(model)).reason);
    }
}
