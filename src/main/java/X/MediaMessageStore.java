package X;

import android.database.Cursor;

/** The message store's media rows: a cursor over a chat's media messages, newest first, with a "timestamp" column. */
public interface MediaMessageStore {
    /**
     * Rows come newest first, so the first row holds the latest timestamp.
     */
    Cursor getMediaCursor(ChatInfo chat, int viewMode);
}
