package common;

/** Whether a contact picker is busy (e.g. storing its picks), during which back does not leave it. */
public class PickerStateManager {
    /**
     * Volatile, so a write on any thread is seen by the next read.
     */
    private volatile boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
