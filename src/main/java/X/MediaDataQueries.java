package X;

/** The SQL of the stored media data rows (one row per downloaded media file of a message). */
public final class MediaDataQueries {
    private MediaDataQueries() {
    }

    /**
     * IF NOT EXISTS lets this run on every open without failing. is_extended defaults to 0, so
     * rows added without it read as not extended.
     */
    public static final String CREATE_MEDIA_DATA_TABLE =
            "CREATE TABLE IF NOT EXISTS media_data (_id INTEGER PRIMARY KEY, file_path TEXT, is_extended INTEGER NOT NULL DEFAULT 0)";

    /** The rows whose ids are in the bound list. */
    public static final String GET_MEDIA_DATA_BY_ROW_ID =
            "SELECT _id, file_path, is_extended FROM media_data WHERE _id IN (?)";

    /** Stores a row's file and marks it extended. */
    public static final String MARK_EXTENDED =
            "INSERT OR REPLACE INTO media_data (_id, file_path, is_extended) VALUES (?, ?, 1)";
}
