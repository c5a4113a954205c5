package X;

/** A shared flow of one-off events with a replay count, an extra buffer and an overflow policy. */
public class EventFlowImpl extends _1jU implements EventFlow {

    public EventFlowImpl(OverflowPolicy overflow, int replay, int extraBufferCapacity) {
        // The policy is mapped by constant name. valueOf throws IllegalArgumentException if the
        // two enums ever differ in names.
        super(common.BufferOverflow.valueOf(overflow.name()), replay, extraBufferCapacity);
    }
}
