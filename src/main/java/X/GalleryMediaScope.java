package X;

/** How a list of gallery folders is published: DEFAULT replaces the loaded folders, ADDED merges them into the folder map. */
public enum GalleryMediaScope {
    /**
     * DEFAULT drops any loaded folder missing from the new list; ADDED keeps it.
     */
    DEFAULT,
    ADDED
}
