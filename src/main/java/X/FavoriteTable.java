package X;

/** The SQL of the favorites table (see {@link FavoriteStore}) and of the jid map its LID migration reads. */
public final class FavoriteTable {
    /** The phone-to-LID address map of the favorite chats: one row per mapped phone address. */
    public static final String A01 = "CREATE TABLE IF NOT EXISTS jid_map (phone_jid TEXT PRIMARY KEY, lid_jid TEXT NOT NULL)";

    /** Rewrites each favorite stored under a phone address to its LID address (keeping one row per chat). */
    public static final String A03 = "UPDATE OR IGNORE " + FavoriteStore.TABLE
            + " SET jid = (SELECT lid_jid FROM jid_map WHERE phone_jid = " + FavoriteStore.TABLE + ".jid)"
            + " WHERE jid IN (SELECT phone_jid FROM jid_map)";

    /**
     * Not instantiable; the class only holds SQL constants.
     */
    private FavoriteTable() {
    }
}
