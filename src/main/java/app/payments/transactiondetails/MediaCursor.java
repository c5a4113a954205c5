package app.payments.transactiondetails;

import X.MediaItem;

import android.database.ContentObserver;

import java.util.Map;

/** A position-indexed, refreshable list of media items from one source (a gallery cursor). */
public interface MediaCursor {
    /** Extra values the source reports about itself (e.g. bucket names). */
    Map<String, String> getExtras();

    /** The item at the position, or null past the end. */
    MediaItem getRowAt(int position);

    /** Reloads the items from the source. */
    void refresh();

    /** Releases the source. */
    void close();

    /**
     * Positions run from 0 to getCount() - 1, and getRowAt returns null beyond that.
     */
    int getCount();

    boolean isEmpty();

    /**
     * Unregister the same observer when done listening.
     */
    void registerContentObserver(ContentObserver observer);

    void unregisterContentObserver(ContentObserver observer);

    /** Same as getRowAt. */
    default MediaItem getItem(int position) {
        return getRowAt(position);
    }

    /** Same as getRowAt. */
    default MediaItem getItemAt(int position) {
        return getRowAt(position);
    }
}
