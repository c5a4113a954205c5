package X;

/** A mute length the user picked, in milliseconds. */
public class MuteDuration {
    /**
     * A length, not an end time; MuteChatStore.mute takes an epoch end time.
     */
    public final long durationInMillis;

    public MuteDuration(long durationInMillis) {
        this.durationInMillis = durationInMillis;
    }
}
