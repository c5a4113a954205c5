package com.lanvedor.bot.voice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import X.ContactJid;
import X.InteractionMode;
import X.MemoryUpdateContent;
import X.ScopeContext;
import X.VoiceState;
import X.VoiceUiState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/** The bot screen's voice session: typing switches it to text, the speaker toggles, and a bot's memory shows. */
@RunWith(RobolectricTestRunner.class)
public class AiSessionUseCaseImplTest {
    private ScopeContext scope;
    private AiSessionUseCaseImpl session;

    @Before
    public void setUp() {
        // The Unconfined dispatcher runs launched work at once on the calling thread, so state
        // reads right after a call see its effect; SupervisorJob stops one failing child from
        // cancelling the others.
        scope = new ScopeContext(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined()));
        session = new AiSessionUseCaseImpl(scope);
    }

    @After
    public void tearDown() {
        // Cancels the scope so no coroutine outlives the test.
        JobKt.cancel(scope.getCoroutineContext(), null);
    }

    private VoiceUiState state() {
        // Reads the current value without waiting, which works only because the scope is
        // unconfined.
        return (VoiceUiState) session.getUiStateFlow().getValue();
    }

    @Test
    public void typingSwitchesToTextAndSpeakerToggles() {
        // with no flag server, bot voice calls are off
        assertEquals(VoiceState.DISABLED, state().voiceState);
        assertEquals(InteractionMode.VOICE, state().interaction);

        session.onTextChanged("hello");
        assertEquals(InteractionMode.TEXT, state().interaction);
        // Clearing the text switches back to voice.
        session.onTextChanged("");
        assertEquals(InteractionMode.VOICE, state().interaction);

        session.toggleSpeaker();
        assertTrue(state().speaker);

        // voice is off: the request is kept for later, and its chat is the session's chat
        ContactJid bot = ContactJid.Companion.fromString("13135550002@s.whatsapp.net");
        session.startInteraction(bot, "persona-1", "v1");
        assertEquals(bot, session.getChatJid());
    }

    @Test
    public void memoryUpdateShowsWithItsDisclosure() throws InterruptedException {
        MemoryUpdateContent memory = new MemoryUpdateContent("m1", "likes jazz");
        // The closure is invoked directly with a null continuation; runBlocking waits until it is
        // done.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, continuation) ->
                new AiSessionUseCaseImplHandleBotMemoryUpdateContentClosure(memory, session, null)
                        .invoke(s, continuation));
        assertSame(memory, state().memoryUpdate);
        // with no pending chat there is nothing left to disclose
        assertTrue(state().hasMemoryDisclosure);
    }
}
