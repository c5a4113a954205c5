package X;

import kotlinx.coroutines.channels.BufferOverflow;

/** What a full channel or shared flow does with a new value: kotlinx's BufferOverflow. */
public enum OverflowPolicy {
    SUSPEND(BufferOverflow.SUSPEND),
    DROP_OLDEST(BufferOverflow.DROP_OLDEST),
    DROP_LATEST(BufferOverflow.DROP_LATEST);

    /**
     * Each constant maps one to one onto the kotlinx value of the same name.
     */
    public final BufferOverflow overflow;

    OverflowPolicy(BufferOverflow overflow) {
        this.overflow = overflow;
    }
}
