package X;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The Meta AI voice session's state, which the session writes and the voice screens mirror: whether
 * it listens, the hints to show, the last error, whether the bot speaks or its speech (TTS) plays,
 * the microphone's audio level and the playback volume.
 */
public class MetaAiVoiceManagerImpl {
    /**
     * Typed Object, so any value can be written. The session starts out not listening.
     */
    public final MutableStateFlow<Object> listeningState = StateFlowKt.MutableStateFlow(false);
    /** The hint lines to rotate through (a List of strings), or null for none. */
    public final MutableStateFlow<Object> hintsState = StateFlowKt.MutableStateFlow(null);
    /** The last error, or null. */
    public final MutableStateFlow<Object> errorState = StateFlowKt.MutableStateFlow(null);
    /**
     * Both flags start false: the bot is not speaking and no TTS audio is playing.
     */
    public final MutableStateFlow<Object> speakingState = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Object> ttsState = StateFlowKt.MutableStateFlow(false);
    /** The microphone's level, 0 to 1. */
    public final MutableStateFlow<Object> audioLevelState = StateFlowKt.MutableStateFlow(0f);
    /** The playback volume, 0 to 1. */
    public final MutableStateFlow<Object> volumeState = StateFlowKt.MutableStateFlow(1f);
}
