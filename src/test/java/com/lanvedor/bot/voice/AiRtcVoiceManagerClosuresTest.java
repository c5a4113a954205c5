/*
 * Drives the AI voice call manager through its closures and listeners on a Robolectric application
 * with a MainScope. The handshake closure is checked before and after the connection state becomes
 * CONNECTED, and the sent message is read back from outgoingMessages. The speaker state and the
 * ambient audio mode are set through flows, and the main looper is advanced to apply them and to
 * let an idle call end. The RTC listeners come from ServiceLocator, and data fed into them is
 * checked on the manager's flows. Starting the call is polled until its offer node exists, then
 * the offer is decoded and its call id is compared.
 */
package com.lanvedor.bot.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


import X.AiRtcVoiceManager;
import X.AudioMode;
import X.CallConnectionState;
import X.CallStateHolder;
import X.ContextSwitcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

/** The AI voice call's closures: the handshake goes out once connected, settings reach the call's audio, idle ambient calls end. */
@RunWith(RobolectricTestRunner.class)
public class AiRtcVoiceManagerClosuresTest {
    static {
        // Set in a static block so the property is in place before any coroutine class looks up
        // its dispatchers.
        System.setProperty("kotlinx.coroutines.fast.service.loader", "false");
    }

    @Test
    public void handshakeIsSentOnlyOverAConnectedCall() throws Exception {
        // MainScope runs the manager's coroutines on the main looper, which the tests advance with
        // ShadowLooper.
        AiRtcVoiceManager manager = new AiRtcVoiceManager(RuntimeEnvironment.getApplication(), CoroutineScopeKt.MainScope());
        // While the call is not connected, the closure returns FALSE and sends nothing.
        assertEquals(Boolean.FALSE, run(new AiRtcVoiceManagerSendInitialHandshakeClosure(manager, "token-1", null)));

        manager.connectionStateFlow.setValue(CallConnectionState.CONNECTED);
        assertEquals(Boolean.TRUE, run(new AiRtcVoiceManagerSendInitialHandshakeClosure(manager, "token-1", null)));
        // The handshake goes out as JSON text with type 0 and the token under
        // payload.account_center_token.
        JSONObject sent = new JSONObject(manager.outgoingMessages.getReplayCache().get(0));
        assertEquals("token-1", sent.getJSONObject("payload").getString("account_center_token"));
        assertEquals(0, sent.getInt("type"));
    }

    @Test
    public void speakerReachesTheCallAndAnIdleAmbientCallEnds() {
        Context context = RuntimeEnvironment.getApplication();
        AiRtcVoiceManager manager = new AiRtcVoiceManager(context, CoroutineScopeKt.MainScope());
        // The 5 000 ms passed here is less than the 6 s the looper is later advanced, and after
        // that the ambient call is expected to have ended.
        manager.registerAllRtcListeners(5_000L);
        CallStateHolder settings = (CallStateHolder) manager.callStateProvider.get();

        settings.speakerStateFlow.setValue(Boolean.TRUE);
        ShadowLooper.idleMainLooper();
        // The speaker setting arrives before the call is connected, so it is only marked as
        // pending.
        assertTrue(manager.pendingSpeakerMicUpdate);

        manager.connectionStateFlow.setValue(CallConnectionState.CONNECTED);
        ShadowLooper.idleMainLooper();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Once the call is CONNECTED, the pending speaker setting is applied to the system
        // AudioManager.
        assertTrue(audio.isSpeakerphoneOn());

        manager.audioModeFlow.setValue(AudioMode.AMBIENT);
        ShadowLooper.idleMainLooper();
        // The first idle runs the tasks already queued; the second moves the clock on 6 s, past
        // the 5 s given at registration.
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(CallConnectionState.DISCONNECTED, manager.connectionStateFlow.getValue());
    }

    @Test
    public void audioLevelsAndDataChannelMessagesReachTheManager() {
        AiRtcVoiceManager manager = new AiRtcVoiceManager(RuntimeEnvironment.getApplication(), CoroutineScopeKt.MainScope());
        // A 60 000 ms value keeps the call from ending as idle while this test runs.
        manager.registerAllRtcListeners(60_000L);
        ShadowLooper.idleMainLooper();

        java.util.Map<String, Integer> levels = new java.util.HashMap<>();
        levels.put("user", 12);
        levels.put("bot", 70);
        // With levels of user 12 and bot 70, audioLevelFlow is expected to take 70, the bot's
        // entry.
        X.ServiceLocator.get(X.CallDataSource.class).onAudioLevels(levels);
        // The raw message string is expected to reach incomingMessages unchanged.
        X.ServiceLocator.get(X.DataChannelSource.class).onMessage("{\"type\":3}");
        ShadowLooper.idleMainLooper();

        assertEquals(70, manager.audioLevelFlow.getValue());
        assertEquals("{\"type\":3}", manager.incomingMessages.getReplayCache().get(0));
    }

    @Test
    public void startingTheCallBuildsItsOffer() throws Exception {
        AiRtcVoiceManager manager = new AiRtcVoiceManager(RuntimeEnvironment.getApplication(), CoroutineScopeKt.MainScope());
        manager.startCallAndAcquireResources();
        X.OfferBuilder offers = (X.OfferBuilder) manager.offerBuilderProvider.get();
        // Polls for up to 500 × 10 ms, about 5 s, until the offer builder holds an offer node.
        for (int i = 0; i < 500 && offers.offerNode == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }

        com.lanvedor.protocol.VoipStanzaChildNode offer = offers.offerNode.build();
        assertEquals("offer", offer.tag);
        String callId = ((X.CallInfo) offers.callInfoProvider.get()).callId;
        assertEquals(callId, offer.attributes.get("call-id"));
        // The offer's content is Base64 without line wraps; decoded as UTF-8 it is JSON whose
        // call_id matches the offer's call-id attribute.
        JSONObject info = new JSONObject(new String(android.util.Base64.decode(offer.content, android.util.Base64.NO_WRAP),
                java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(callId, info.getString("call_id"));
    }

    /**
     * Runs the closure to completion on the calling thread and returns its result, for example
     * TRUE or FALSE from the handshake.
     */
    private static Object run(X.Function2 closure) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ContextSwitcher.withContext(continuation, EmptyCoroutineContext.INSTANCE, closure));
    }
}
