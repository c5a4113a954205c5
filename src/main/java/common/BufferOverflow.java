package common;

/** What a full channel or shared flow does with a new value: kotlinx's BufferOverflow. */
public enum BufferOverflow {
    SUSPEND(kotlinx.coroutines.channels.BufferOverflow.SUSPEND),
    DROP_OLDEST(kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST),
    DROP_LATEST(kotlinx.coroutines.channels.BufferOverflow.DROP_LATEST);

    /**
     * Each constant carries the kotlinx value of the same name, to pass to kotlinx APIs.
     */
    public final kotlinx.coroutines.channels.BufferOverflow overflow;

    BufferOverflow(kotlinx.coroutines.channels.BufferOverflow overflow) {
        this.overflow = overflow;
    }
}
