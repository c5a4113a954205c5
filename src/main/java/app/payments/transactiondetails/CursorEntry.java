package app.payments.transactiondetails;

import X.MediaItem;

import java.io.File;

/**
 * One cursor of a MergedCursor, read row by row: the row it is on, that row's item and the time
 * the merge orders it by.
 */
public class CursorEntry {
    public final MediaCursor cursor;
    public final int cursorIndex;
    /** The row the entry is on; -1 before the first moveToNext. */
    public int position = -1;
    public MediaItem currentItem;
    /** When the current item's file was last changed (0 when it has no local file). */
    public long currentTime;

    public CursorEntry(MediaCursor cursor, int cursorIndex) {
        this.cursor = cursor;
        this.cursorIndex = cursorIndex;
    }

    /** Moves to the next row; false (and no item) once the cursor has no more rows. */
    public boolean moveToNext() {
        // At the end, or on an empty cursor, only the item is cleared. position stays, so later
        // calls keep returning false.
        if (position + 1 >= cursor.getCount()) {
            currentItem = null;
            return false;
        }
        position++;
        currentItem = cursor.getRowAt(position);
        File file = currentItem == null ? null : currentItem.getFile();
        // A missing item or file gives 0. File.lastModified also returns 0 for a file that does
        // not exist.
        currentTime = file == null ? 0L : file.lastModified();
        return true;
    }
}
