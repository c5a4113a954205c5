package X;

/** A positioned list of media items (a gallery's loaded rows); an item may be null when its row could not be read. */
public interface MediaList {
    int getCount();

    /**
     * position runs from 0 to getCount() - 1; callers must handle a null item.
     */
    MediaItem getItem(int position);

    /** Tells the list's observers that its rows changed; a list without observers has nothing to do. */
    default void notifyListChanged() {
    }
}
