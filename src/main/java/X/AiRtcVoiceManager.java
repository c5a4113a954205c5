package X;

import android.content.Context;
import android.media.AudioManager;

import com.lanvedor.bot.voice.AiRtcVoiceManagerOnBotReadyClosure;
import com.lanvedor.bot.voice.AiRtcVoiceManagerOnBotReadyClosure2;
import com.lanvedor.bot.voice.AiRtcVoiceManagerRegisterAllRtcListenersClosure;
import com.lanvedor.bot.voice.AiRtcVoiceManagerRegisterAllRtcListenersClosure2;
import com.lanvedor.bot.voice.AiRtcVoiceManagerRegisterAllRtcListenersClosure3;
import com.lanvedor.bot.voice.AiRtcVoiceManagerRegisterAllRtcListenersClosure4;
import com.lanvedor.bot.voice.AiRtcVoiceManagerRegisterAllRtcListenersClosure5;
import com.lanvedor.bot.voice.AiRtcVoiceManagerRegisterAllRtcListenersClosure6;
import com.lanvedor.bot.voice.AiRtcVoiceManagerRegisterAllRtcListenersClosure7;
import com.lanvedor.bot.voice.AiRtcVoiceManagerStartCallAndAcquireResourcesClosure;
import com.lanvedor.util.Log;

import kotlinx.coroutines.CoroutineScope;

/**
 * Manages the real-time voice session with an AI bot: it follows the call's connection and audio
 * mode, applies the user's speaker and microphone settings to the call's audio once the bot is
 * ready, and ends an ambient session that stays idle past its timeout.
 */
public class AiRtcVoiceManager implements RtcStateCollector.Target {
    /** The user's speaker and microphone settings. */
    public final Lazy callStateProvider = new LazyProvider(() -> ServiceLocator.get(CallStateHolder.class));
    /**
     * Starts at IDLE. sendRtcMessage queues only while this is CONNECTED, and the idle timeout
     * sets it to DISCONNECTED.
     */
    public final MutableStateFlow2 connectionStateFlow = new MutableStateFlow2(CallConnectionState.IDLE);
    public final MutableStateFlow2 audioModeFlow = new MutableStateFlow2(AudioMode.VOICE);
    /** The audio of the connected call; null until the call connects. */
    public volatile AudioManager voiceService;
    /** Set when the settings changed before the call's audio was there; applied once it is. */
    public volatile boolean pendingSpeakerMicUpdate;
    /** The messages for the bot (the last 64 kept), sent over the call's data channel by its transport. */
    public final kotlinx.coroutines.flow.MutableSharedFlow<String> outgoingMessages =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(64, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    /** The call's data channel and data (participants' audio levels). */
    public final Lazy dataChannelSourceProvider = new LazyProvider(() -> ServiceLocator.get(DataChannelSource.class));
    public final Lazy callDataSourceProvider = new LazyProvider(() -> ServiceLocator.get(CallDataSource.class));
    /** The messages the bot sent over the data channel (the last 64 kept). */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> incomingMessages =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(64, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    /** The loudest participant's audio level (0-100), for the speaking animation. */
    public final MutableStateFlow2 audioLevelFlow = new MutableStateFlow2(0);
    /** The bots' stores (the linked account whose token the handshake carries). */
    public final Lazy botStoreProvider = new LazyProvider(() -> ServiceLocator.get(BotStoreProvider.class));
    /**
     * The dispatcher for startCallAndAcquireResources, which keeps the offer building off the main
     * thread.
     */
    public final CoroutineScopeHolder ioDispatcher = new CoroutineScopeHolder(kotlinx.coroutines.Dispatchers.getIO());
    /** Builds the call's offer (see {@link #startCallAndAcquireResources}). */
    public final Lazy offerBuilderProvider = new LazyProvider(OfferBuilder::new);
    public final Context context;
    public final CoroutineScope scope;

    public AiRtcVoiceManager(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
    }

    /** Starts following the call: settings, connection and, with a timeout, the idle ambient session. */
    public void registerAllRtcListeners(Long inactiveTimeout) {
        // Each listener runs as its own coroutine in the given scope. A second call starts a
        // second set, so call this once per session.
        Preconditions2.launch(new AiRtcVoiceManagerRegisterAllRtcListenersClosure2(this, null), scope);
        Preconditions2.launch(new AiRtcVoiceManagerRegisterAllRtcListenersClosure3(this, null), scope);
        Preconditions2.launch(new AiRtcVoiceManagerRegisterAllRtcListenersClosure4(this, null), scope);
        Preconditions2.launch(new AiRtcVoiceManagerRegisterAllRtcListenersClosure5(this, null), scope);
        // Only this listener gets the timeout; it is passed on as given, null included.
        Preconditions2.launch(new AiRtcVoiceManagerRegisterAllRtcListenersClosure6(this, inactiveTimeout, null), scope);
        Preconditions2.launch(new AiRtcVoiceManagerRegisterAllRtcListenersClosure(this, null), scope);
        Preconditions2.launch(new AiRtcVoiceManagerRegisterAllRtcListenersClosure7(this, null), scope);
    }

    /** Starts the call with the bot: its offer node is built off the main thread, from the call's info. */
    public void startCallAndAcquireResources() {
        // Runs on the io dispatcher in the manager's scope; canceling that scope cancels the
        // start.
        ContextSwitcher.launch(0, ioDispatcher, new AiRtcVoiceManagerStartCallAndAcquireResourcesClosure(this, null), scope);
    }

    /** Queues a message for the bot while the call is connected; false when it is not (or the queue is full). */
    public boolean sendRtcMessage(String message) {
        // When the call is not connected, nothing is emitted. tryEmit returns false without
        // suspending when a collector is 64 messages behind.
        return connectionStateFlow.getValue() == CallConnectionState.CONNECTED && outgoingMessages.tryEmit(message);
    }

    /** Applies the speaker and microphone settings to the call's audio. */
    public static void updateSpeakerAndMic(AiRtcVoiceManager manager) {
        // Call this only while voiceService is set, that is, after the call connected.
        CallStateHolder state = (CallStateHolder) manager.callStateProvider.get();
        AudioManager audio = manager.voiceService;
        // A null or false speaker setting turns the speaker off.
        audio.setSpeakerphoneOn(Boolean.TRUE.equals(state.speakerStateFlow.getValue()));
        // Mute is the inverse of the mic setting, so a null or false mic setting mutes the
        // microphone.
        audio.setMicrophoneMute(!Boolean.TRUE.equals(state.micStateFlow.getValue()));
        // Cleared last, so a failure above leaves the update pending.
        manager.pendingSpeakerMicUpdate = false;
    }

    /**
     * The call's flows: 14 the microphone and 39 the speaker setting changed (applied to the call,
     * or kept pending), 40 the speaker setting changed (logged), 15 the connection changed (the bot is
     * ready once connected: the settings apply and the handshake goes out), 18 the ambient session stayed idle past its timeout (the call ends), 38 a
     * message of the bot on the data channel (passed on), 41 the loudest audio level (kept).
     */
    @Override
    public void onRtcState(int index, Object source, Object value) {
        switch (index) {
            case 14:
            case 39:
                if (voiceService == null) {
                    // There is no call audio to change before the connection; the flag has the
                    // settings applied once the bot is ready.
                    pendingSpeakerMicUpdate = true;
                } else {
                    updateSpeakerAndMic(this);
                }
                break;
            case 40:
                Log.i("AiRtcVoiceManager speaker " + (Boolean.TRUE.equals(value) ? "on" : "off"));
                break;
            case 15:
                if (value == CallConnectionState.CONNECTED) {
                    // Set before the ready coroutines launch, so they and later setting changes
                    // find the call's audio.
                    voiceService = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                    // These start on every CONNECTED state, so a reconnect runs them again.
                    Preconditions2.launch(new AiRtcVoiceManagerOnBotReadyClosure(this, null), scope);
                    Preconditions2.launch(new AiRtcVoiceManagerOnBotReadyClosure2(this, null), scope);
                } else if (value == CallConnectionState.DISCONNECTED) {
                    // Cleared so that later setting changes are kept pending instead of applied.
                    voiceService = null;
                }
                break;
            case 38:
                // With DROP_OLDEST this never fails: past 64 waiting messages, the oldest is
                // dropped.
                incomingMessages.tryEmit(value);
                break;
            case 41:
                audioLevelFlow.setValue(value);
                break;
            case 18:
                Log.i("AiRtcVoiceManager ambient session idle for " + value + " ms, ending the call");
                // From here on, sendRtcMessage refuses every message.
                connectionStateFlow.setValue(CallConnectionState.DISCONNECTED);
                break;
            default:
                // Indices with no case throw rather than being ignored.
                throw new IllegalStateException("no RTC action " + index);
        }
    }
}
