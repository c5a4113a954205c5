package com.lanvedor.bot.product.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lanvedor.bot.home.sync.BotProfileRepositoryImpl;
import com.lanvedor.jid.UserJid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import X.BotInfo;
import X.BotProfile;
import X.BotSelectedAction;
import X.LazyProvider;

/** The AI home: picking a bot on the AI world surface selects it and keeps its profile. */
@RunWith(RobolectricTestRunner.class)
public class AiHomeViewModelTest {
    static {
        // kotlinx's fast service loader skips META-INF/services when it sees Android classes, so
        // Dispatchers.Main (X.MainLooperDispatcherFactory) is found only through the plain loader.
        System.setProperty("kotlinx.coroutines.fast.service.loader", "false");
    }

    @Test
    public void selectedBotIsKeptAndItsProfileSaved() throws Exception {
        BotProfileRepositoryImpl profiles = new BotProfileRepositoryImpl();
        // The provider hands out this same repository, so the test reads exactly what the view
        // model saved.
        AiHomeViewModel home = new AiHomeViewModel(new LazyProvider(() -> profiles));
        UserJid jid = UserJid.parse("13135550002@s.whatsapp.net");
        BotInfo bot = new BotInfo(jid, "bot-7", "persona-7", "Chef", "Ada", "Cooks", "Recipes", null, null,
                Collections.emptyList(), null, false, false, true, false, false);

        // The TOS result comes in as a bot-selected action, and the view model is passed
        // explicitly.
        AiHomeViewModel.onAiWorldTosResult(new BotSelectedAction(bot), home);
        // The profile is saved on the IO dispatcher; wait for it, then let the main looper finish.
        long deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(5);
        // fetchProfile returns null until the save lands; the loop drains the main looper every 10
        // ms until that happens or 5 s pass.
        while (profiles.fetchProfile(jid, null) == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }

        // Checks the same instance, not an equal copy, is kept as the selected bot.
        assertSame(bot, home.selectedBotFlow.getValue());
        BotProfile saved = (BotProfile) profiles.fetchProfile(jid, null);
        // The saved profile carries the bot's id and name over from the BotInfo.
        assertEquals("bot-7", saved.botId);
        assertEquals("Chef", saved.name);
        assertTrue(saved.isVerified);
    }
}
