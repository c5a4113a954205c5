package app.payments.transactiondetails;

import X.MediaItem;
import android.database.ContentObserver;

import java.util.HashMap;

/**
 * MediaCursor that represents an empty result-set.
 *
 */
public class EmptyCursor implements MediaCursor {
    /**
     * The params are ignored, so every instance behaves the same.
     */
    public EmptyCursor(CursorParams params) {
    }

    /**
     * Returns an empty map always.
     *
     * @return A HashMap instance
     * @see HashMap
     */
    @Override
    public HashMap<String, String> getExtras() {
        // A new map is returned on each call, so changes a caller makes never reach other callers.
        return new HashMap<>();
    }

    /**
     * Returns null always.
     */
    @Override
    public MediaItem getRowAt(int rowId) {
        return null;
    }

    /**
     * Does nothing
     */
    @Override
    public void refresh() {
    }

    /**
     * Does nothing
     */
    @Override
    public void close() {
    }

    /**
     * Returns 0 always.
     */
    @Override
    public int getCount() {
        return 0;
    }

    /**
     * Returns true, the cursor is always empty.
     */
    @Override
    public boolean isEmpty() {
        return true;
    }

    /**
     * Does nothing
     */
    @Override
    public void registerContentObserver(ContentObserver observer) {
    }

    /**
     * Does nothing
     */
    @Override
    public void unregisterContentObserver(ContentObserver observer) {
    }
}
