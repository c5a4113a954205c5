package X;

/**
 * The fields of one messaging-funnel event while it is being built: the time logging was asked
 * for, then what the caller's init block sets (action is required; state 5 drops the event).
 */
public final class EventBuilder {
    public final long startTime;
    public Integer action;
    public Integer state;
    public Integer extra;
    public Boolean flag;
    public Integer messageType;
    public Long duration;
    public CompletionCallback onComplete;

    public EventBuilder(long startTime) {
        // The only field set at construction; the others stay null until the init block sets them.
        this.startTime = startTime;
    }
}
