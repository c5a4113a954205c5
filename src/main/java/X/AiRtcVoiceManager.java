package X;

/** Manages the real-time voice session with an AI bot. */
public class AiRtcVoiceManager {
}
