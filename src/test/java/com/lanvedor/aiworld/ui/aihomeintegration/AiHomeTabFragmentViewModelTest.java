/*
 * Calls the AI tab view model's setters and reads the events they publish from shared flows'
 * replay caches. Publishing happens through the main looper, so each test idles it before reading.
 */
package com.lanvedor.aiworld.ui.aihomeintegration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import X.AiBot;
import X.AiHomeTabFragmentViewModel;
import X.BotPersonalization;
import X.IncomingBotEvent;
import X.NavigationEvent;

import android.os.Looper;

import com.lanvedor.jid.UserJid;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The AI tab's view model publishes the bot to open and the navigation requests it is given. */
@RunWith(RobolectricTestRunner.class)
public class AiHomeTabFragmentViewModelTest {

    @Test
    public void incomingBotIsPublishedWithItsPersonalizationAndCategory() {
        AiHomeTabFragmentViewModel viewModel = new AiHomeTabFragmentViewModel();
        AiBot bot = new AiBot(UserJid.parse("13135550002@s.whatsapp.net"), "Chef");
        viewModel.setIncomingBotToOpen(bot, new BotPersonalization("p-1"), "popular");
        // Without idling, the replay cache would still be empty when read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Object> published = viewModel.incomingBotEvents.getReplayCache();
        assertEquals(1, published.size());
        IncomingBotEvent event = (IncomingBotEvent) published.get(0);
        assertSame(bot, event.bot);
        // Personalization is compared by equality, since the expected value is a new instance with
        // the same id.
        assertEquals(new BotPersonalization("p-1"), event.personalization);
        assertEquals("popular", event.aiHomeCategory);
    }

    @Test
    public void missingPersonalizationStaysNullAndNavigationIsPublished() {
        AiHomeTabFragmentViewModel viewModel = new AiHomeTabFragmentViewModel();
        // Null personalization and null category are both accepted and carried into the event as
        // they are.
        viewModel.setIncomingBotToOpen(new AiBot(UserJid.parse("13135550003@s.whatsapp.net"), "Coach"), null, null);
        viewModel.navigate(NavigationEvent.INSTANCE);
        // A single idle publishes both the bot event and the navigation event.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((IncomingBotEvent) viewModel.incomingBotEvents.getReplayCache().get(0)).personalization);
        assertSame(NavigationEvent.INSTANCE, viewModel.navigationEvents.getReplayCache().get(0));
    }
}
