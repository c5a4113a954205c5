package X;

/** What activities take from their holder node. */
public final class ActivityDependencyAccessors {
    private ActivityDependencyAccessors() {
    }

    /** The clock. */
    public static Clock getTime(ComponentHolder holder) {
        // Falls back to the shared instance when the holder binds no Clock.
        return holder.has(Clock.class) ? (Clock) holder.resolve(Clock.class) : Clock.getInstance();
    }
}
