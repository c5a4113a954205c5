package X;

/** What the "my status" row is made from: how many statuses the user has posted and the newest one's time. */
public class MyStatusInput {
    public final int statusCount;
    /**
     * The newest status's time, kept as given even when statusCount is 0.
     */
    public final long lastStatusTime;

    public MyStatusInput(int statusCount, long lastStatusTime) {
        this.statusCount = statusCount;
        this.lastStatusTime = lastStatusTime;
    }
}
