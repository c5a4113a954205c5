package X;

/** How many of a group's members are active, and how many it has. */
public final class GroupStats {
    public final int activeCount;
    public final int totalCount;

    /**
     * Counts are stored as given; activeCount is not checked against totalCount.
     */
    public GroupStats(int activeCount, int totalCount) {
        this.activeCount = activeCount;
        this.totalCount = totalCount;
    }
}
