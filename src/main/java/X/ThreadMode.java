package X;

/** The page an event's info sheet opens on: MAIN is its first page, the event and its responses. */
public enum ThreadMode {
    /**
     * The only value: the info sheet always opens on its first page.
     */
    MAIN
}
