package X;

/** A banner waiting to be shown with its payload; entries order by the banner's priority. */
public class BannerEntry implements Comparable<BannerEntry> {
    public final ConversationBanner A00;
    public final Object A01;

    public BannerEntry(ConversationBanner banner, Object payload) {
        this.A00 = banner;
        this.A01 = payload;
    }

    @Override
    public int compareTo(BannerEntry other) {
        // Lower priority sorts first. Ties fall back to the class name, so entries of one banner
        // class compare equal whatever their payloads.
        int byPriority = Integer.compare(A00.priority, other.A00.priority);
        return byPriority != 0 ? byPriority : A00.getClass().getName().compareTo(other.A00.getClass().getName());
    }
}
