package X;

/** UI action: the user scrolled past the feed's limit. */
public final class ScrollLimitReachedAction {
    /**
     * The action carries no data, so this one instance serves every report.
     */
    public static final ScrollLimitReachedAction INSTANCE = new ScrollLimitReachedAction();

    private ScrollLimitReachedAction() {
    }
}
