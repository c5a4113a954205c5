package X;

/** How the music browse list orders its songs: as the catalogue lists them, or by title. */
public enum SortOrder {
    CATALOGUE,
    TITLE;

    /** The order named by key (an argument of the browse screen), the catalogue's when none. */
    public static SortOrder of(String key) {
        // Any other key, null included, gives CATALOGUE; the match is case-sensitive.
        return "title".equals(key) ? TITLE : CATALOGUE;
    }
}
