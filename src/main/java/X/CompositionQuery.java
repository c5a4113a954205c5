package X;

/**
 * The composition store's queries: rows of a composition type and message type newer (A00) or
 * older (A01) than a time, after a row id, in row order, at most a limit. Values are bound as
 * parameters in that order.
 */
public final class CompositionQuery {
    private CompositionQuery() {
    }

    /**
     * Both comparisons are strict, so a row stamped exactly at the time matches neither query. To
     * page, pass the last _id seen.
     */
    public static final String A00 = "SELECT _id, chat_row_id FROM " + MessagesDb.COMPOSITION_TABLE
            + " WHERE composition_type = ? AND message_type = ? AND timestamp > ? AND _id > ? ORDER BY _id LIMIT ?";
    public static final String A01 = "SELECT _id, chat_row_id FROM " + MessagesDb.COMPOSITION_TABLE
            + " WHERE composition_type = ? AND message_type = ? AND timestamp < ? AND _id > ? ORDER BY _id LIMIT ?";
}
