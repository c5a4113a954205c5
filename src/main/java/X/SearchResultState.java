package X;

/** Which kind of result the tray's suggestions last opened on (stored by name). */
public enum SearchResultState {
    /**
     * Stored by name, so renaming a constant loses the values already saved.
     */
    STICKERS,
    GIFS,
    AVATARS
}
