/*
 * Merges two list-backed MediaCursors and an EmptyCursor with MergedCursor and checks that rows
 * come out by file modification time, newest first. Each item's file gets its time from
 * setLastModified, so the order is fixed by the numbers passed to item. The last row is read first
 * and the earlier positions are checked after it, then the extras of all three cursors are
 * combined.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import X.MediaItem;
import android.database.ContentObserver;
import android.net.Uri;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Two media cursors merged into one list, newest first, and an empty cursor beside them. */
public class MergedCursorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Minimal MediaItem around a real file; only the file, and so its modification time, differs
     * between items.
     */
    private static final class Item implements MediaItem {
        final File file;

        Item(File file) {
            this.file = file;
        }

        @Override public String getSourceId() { return file.getName(); }
        @Override public Uri getUri() { return null; }
        @Override public int getType() { return 0; }
        @Override public String getCacheId() { return file.getName(); }
        @Override public File getFile() { return file; }
        @Override public Boolean getBlocked() { return false; }
    }

    /**
     * MediaCursor over a fixed list; refresh, close and the observer calls do nothing.
     */
    private static final class ListCursor implements MediaCursor {
        final List<MediaItem> items;

        ListCursor(List<MediaItem> items) {
            this.items = items;
        }

        /**
         * The key depends on the list size, n2 and n3 here, so the two lists' extras do not
         * collide when merged.
         */
        @Override public Map<String, String> getExtras() { return Collections.singletonMap("n" + items.size(), "x"); }
        @Override public MediaItem getRowAt(int position) { return items.get(position); }
        @Override public void refresh() { }
        @Override public void close() { }
        @Override public int getCount() { return items.size(); }
        @Override public boolean isEmpty() { return items.isEmpty(); }
        @Override public void registerContentObserver(ContentObserver observer) { }
        @Override public void unregisterContentObserver(ContentObserver observer) { }
    }

    private MediaItem item(String name, long time) throws Exception {
        File file = folder.newFile(name);
        // Sets the time the merge orders by, in milliseconds as File.setLastModified takes it.
        file.setLastModified(time);
        return new Item(file);
    }

    @Test
    public void mergesNewestFirstAndReplaysEarlierRows() throws Exception {
        MediaItem a1 = item("a1", 50_000L), a2 = item("a2", 20_000L);
        MediaItem b1 = item("b1", 40_000L), b2 = item("b2", 30_000L), b3 = item("b3", 10_000L);
        // Times a1 50000, b1 40000, b2 30000, a2 20000, b3 10000, so newest first gives a1, b1,
        // b2, a2, b3; the empty cursor adds nothing to the count 2 + 3 = 5.
        MergedCursor merged = new MergedCursor(new MediaCursor[]{
                new ListCursor(java.util.Arrays.asList(a1, a2)),
                new ListCursor(java.util.Arrays.asList(b1, b2, b3)),
                new EmptyCursor(null)}, 0);

        assertEquals(5, merged.getCount());
        assertFalse(merged.isEmpty());
        // b3 is the oldest, so it sits at the last position, 4.
        assertEquals(b3, merged.getRowAt(4));
        // Rows before the last one asked for come from the recorded runs.
        assertEquals(a1, merged.getRowAt(0));
        assertEquals(b1, merged.getRowAt(1));
        assertEquals(b2, merged.getRowAt(2));
        assertEquals(a2, merged.getRowAt(3));
        // n2 and n3 from the two lists; the empty cursor adds no entry.
        assertEquals(2, merged.getExtras().size());
    }
}
