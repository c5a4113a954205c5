package X;

/** The kind of call a call link starts. */
public enum CallType {
    /**
     * Only voice and video, the same split the call-link layouts make.
     */
    WA_VOICE_CALL,
    WA_VIDEO_CALL
}
