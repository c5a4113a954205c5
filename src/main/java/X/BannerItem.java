package X;

/** A banner an AR effect asks to show: its message and an optional action. */
public class BannerItem {
    private final BannerContent content;
    private final BannerAction action;

    /**
     * Neither argument is checked. A null action gives a banner without a button.
     */
    public BannerItem(BannerContent content, BannerAction action) {
        this.content = content;
        this.action = action;
    }

    public BannerContent getContent() {
        return content;
    }

    /** The banner's button, or null for a banner without one. */
    public BannerAction getAction() {
        return action;
    }
}
