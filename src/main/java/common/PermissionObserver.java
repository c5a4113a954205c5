package common;

/** Watches the media permission on the background workers until stopped. */
public class PermissionObserver {
    public final X.ContactStatusList workers;
    public boolean stopped;

    public PermissionObserver(X.ContactStatusList workers, boolean stopped) {
        this.workers = workers;
        this.stopped = stopped;
    }

    public void stop() {
        // One-way: nothing in this class sets stopped back to false.
        stopped = true;
    }
}
