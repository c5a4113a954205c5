package X;

/** A Kotlin Result passed boxed to a resumed continuation: its value, or a {@link ResultFailure}. */
public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        // Kept as given; ResultChecks.unwrap opens it after checking for a failure.
        this.value = value;
    }
}
