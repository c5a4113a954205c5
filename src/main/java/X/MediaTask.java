package X;

/** A media job run once on the caller's thread; its listener is told when it is done. */
public abstract class MediaTask implements Runnable {
    /**
     * May be null; a subclass must check it before calling it.
     */
    public TaskCallback listener;

    public void setListener(TaskCallback listener) {
        this.listener = listener;
    }
}
