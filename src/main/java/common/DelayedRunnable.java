package common;

/** A task to run after a delay. */
public interface DelayedRunnable extends Runnable {
    /**
     * How long to wait before run() is called, in milliseconds.
     */
    long getDelayMillis();
}
