package X;

/** The voice session is on; the variant says how (Constants.SECOND with the mic on, Constants.THIRD with it off). */
public final class ActiveSpeechMode extends SpeechMode {
    public ActiveSpeechMode(Integer variant) {
        super(variant);
    }

    /** Whether the mode is an active one. */
    public static boolean isActive(SpeechMode mode) {
        return mode instanceof ActiveSpeechMode;
    }

    /** Whether the mode is active with the variant. */
    public static boolean matches(Integer variant, SpeechMode mode) {
        // With Objects.equals, a null variant matches a mode whose variant is also null. Modes
        // that are not active never match.
        return mode instanceof ActiveSpeechMode && java.util.Objects.equals(variant, mode.variant);
    }
}
