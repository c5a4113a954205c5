package X;

/** The kinds of temp files; each goes in its own folder. */
public enum TempFileType {
    IMAGE("images"),
    VIDEO("videos");

    /**
     * The folder's name under the file store or the cache directory.
     */
    public final String folder;

    TempFileType(String folder) {
        this.folder = folder;
    }
}
