package X;

/** The real-time (RTC) voice call with Meta AI, as the voice screens see it. */
public interface RtcVoiceManager {
}
