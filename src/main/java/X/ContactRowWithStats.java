package X;

/** A picker row of a group with its member counts (active and total). */
public final class ContactRowWithStats {
    public final ContactRow row;
    public final int activeCount;
    public final int totalCount;

    public ContactRowWithStats(ContactRow row, int activeCount, int totalCount) {
        this.row = row;
        this.activeCount = activeCount;
        this.totalCount = totalCount;
    }
}
