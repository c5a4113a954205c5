package com.lanvedor.metaai.voice.ui;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.MetaAiVoiceManagerImpl;

/** The voice screen follows the voice session: listening and errors are mirrored, and the first hint is shown. */
@RunWith(RobolectricTestRunner.class)
public class MetaAiVoiceStateTest {

    @Test
    public void sessionStatesAndHintsReachTheScreen() throws InterruptedException {
        MetaAiVoiceManagerImpl session = new MetaAiVoiceManagerImpl();
        MetaAiVoiceViewModel viewModel = new MetaAiVoiceViewModel(session);
        // Called before the session values change, so the view model is already following the
        // session when they are set.
        viewModel.initMetaAiVoiceManager();
        ShadowLooper.idleMainLooper();

        session.listeningState.setValue(true);
        session.errorState.setValue("network");
        session.hintsState.setValue(Arrays.asList("Ask me anything", "Try: what's the weather?"));
        ShadowLooper.idleMainLooper();
        assertEquals(true, viewModel.listening.getValue());
        assertEquals("network", viewModel.error.getValue());

        // The hint timer shows the first hint at once, from its own thread through the main thread.
        for (int i = 0; i < 100 && viewModel.hintsFlow.getValue() == null; i++) {
            // Up to 100 waits of 20 ms, about 2 s, before the assertion below fails.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Ask me anything", viewModel.hintsFlow.getValue());
        // The timer runs on its own thread, so it is cancelled to keep it from outliving the test.
        viewModel.hintTimer.cancel();
    }
}
