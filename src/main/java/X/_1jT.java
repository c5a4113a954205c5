package X;

/** What a full shared flow does with a new value (kotlinx's BufferOverflow under an obfuscated name). */
public enum _1jT {
    /**
     * SUSPEND makes emit wait when the buffer is full; DROP_OLDEST never waits and loses the
     * oldest value.
     */
    SUSPEND(kotlinx.coroutines.channels.BufferOverflow.SUSPEND),
    DROP_OLDEST(kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public final kotlinx.coroutines.channels.BufferOverflow overflow;

    _1jT(kotlinx.coroutines.channels.BufferOverflow overflow) {
        this.overflow = overflow;
    }
}
