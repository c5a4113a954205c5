/*
 * Immutable snapshot of the "my status" row, built by MyStatusStateMapper from the user's status
 * count, newest status time and unseen flag.
 */
package X;

/** The "my status" row of the updates tab. */
public class MyStatusState {
    /**
     * MyStatusStateMapper sets this from statusCount > 0, so a count of 0 gives false; the
     * constructor itself does not check it.
     */
    public final boolean hasStatus;
    public final boolean hasUnseen;
    public final int statusCount;
    public final long lastStatusTime;

    public MyStatusState(boolean hasStatus, boolean hasUnseen, int statusCount, long lastStatusTime) {
        this.hasStatus = hasStatus;
        this.hasUnseen = hasUnseen;
        this.statusCount = statusCount;
        this.lastStatusTime = lastStatusTime;
    }
}
