package X;

/** Where the AR effects button is shown: the camera before capture, or a call. */
public enum ArEffectsSurface {
    /**
     * The camera before capture.
     */
    PRE_CAPTURE,
    CALLING
}
