package X;

/** The voice session is not speaking or listening. */
public final class IdleSpeechMode extends SpeechMode {
    public IdleSpeechMode(Integer variant) {
        // variant goes to SpeechMode as given; being an Integer, it may be null.
        super(variant);
    }
}
