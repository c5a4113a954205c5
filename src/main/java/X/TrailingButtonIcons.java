package X;

/** The search field's end-button choices under another name; see {@link SearchIcons}. */
public final class TrailingButtonIcons {
    /**
     * Holds constants only; never instantiated.
     */
    private TrailingButtonIcons() {
    }

    /** Same as {@link SearchIcons#DEFAULT}. */
    public static final SearchIcons DEFAULT = SearchIcons.DEFAULT;
}
