package X;

/** The filter of the updates tab's channel list: the text a channel's name must contain (empty: all). */
public class NewsletterFilterState {
    public final String query;

    public NewsletterFilterState(String query) {
        // May be null. The list loader treats a null query like an empty one, which matches every
        // channel.
        this.query = query;
    }
}
