/*
 * Presents several media cursors as one sorted sequence by merging them lazily. A priority queue
 * holds each cursor's current row, and rows are pulled from it only when getRowAt asks past what
 * has been merged so far. The merge order is recorded as runs of (cursor index, count), so earlier
 * positions can be found again without touching the queue. Counting, emptiness, extras, refresh,
 * close and observer calls are delegated to every inner cursor.
 */
package app.payments.transactiondetails;

import X.MediaItem;
import android.database.ContentObserver;

import java.util.Arrays;
import java.util.HashMap;
import java.util.PriorityQueue;

/**
 * Combines multiple MediaCursor into a single MediaCursor instance.
 *
 */
public class MergedCursor implements MediaCursor {
    public final MediaCursor[] cursors;
    public final PriorityQueue<CursorEntry> pending;
    /**
     * Each entry packs the cursor index into the high 32 bits and the number of consecutive merged
     * rows from that cursor into the low 32 bits. For example, cursor 2 contributing 5 rows in a
     * row is stored as (2L << 32) | 5.
     */
    public long[] runs; // (cursorIndex << 32 | runLength)
    public int runCount;
    /**
     * Scratch array reused by getRowAt to count how many rows of each cursor come before the run
     * being examined.
     */
    public int[] cursorCounts;
    /**
     * Index of the cursor that produced the last merged row, or -1 before any row is merged.
     * Consecutive rows from the same cursor extend one run instead of starting a new one.
     */
    public int lastCursor;

    public MergedCursor(final MediaCursor[] cursors, int sortOrder) {
        this.cursors = cursors.clone();
        // sortOrder 1 selects ForwardOrder, and any other value selects ReverseOrder.
        this.pending = new PriorityQueue<CursorEntry>(4,
                (sortOrder == 1) ? new ForwardOrder() : new ReverseOrder());
        this.runs = new long[16];
        this.runCount = 0;
        this.cursorCounts = new int[this.cursors.length];
        this.lastCursor = -1;

        this.pending.clear();
        int i = 0;
        for (MediaCursor cursor : this.cursors) {
            CursorEntry cursorEntry = new CursorEntry(cursor, i);
            // Only cursors with at least one row enter the queue, each already positioned on its
            // first row.
            if (cursorEntry.moveToNext()) {
                this.pending.add(cursorEntry);
            }
            i++;
        }
    }

    @Override
    public HashMap<String, String> getExtras() {
        HashMap<String, String> map = new HashMap<String, String>();
        for (MediaCursor cursor : cursors) {
            map.putAll(cursor.getExtras());
        }
        return map;
    }

    @Override
    public MediaItem getRowAt(int rowId) {
        if (rowId < 0 || rowId > getCount()) {
            throw new IndexOutOfBoundsException(
                    new StringBuilder()
                    .append("index ")
                    .append(rowId)
                    .append(" out of range max is ")
                    .append(getCount())
                    .toString()
            );
        }

        // Recorded runs are replayed first. A row's index inside its cursor is the rows taken from
        // that cursor in earlier runs plus the offset into the current run. For example, with runs
        // [(0,3),(1,2),(0,4)] and rowId 6, the third run covers rows 5 to 8, so cursorRow is 6 - 5
        // + 3 = 4 in cursor 0.
        Arrays.fill(cursorCounts, 0);
        int range = 0;
        for (int i = 0, j = runCount; i < j; i++) {
            int size = (int) (runs[i] & 0x00000000FFFFFFFFL);
            int cursorId = (int) (runs[i] >> 32);
            if (range + size > rowId) {
                int cursorRow = rowId - range + cursorCounts[cursorId];
                MediaItem mediaItem = cursors[cursorId].getRowAt(cursorRow);
                return mediaItem;
            }

            cursorCounts[cursorId] += size;
            range += size;
        }

        // Walk the priority queue
        CursorEntry cursorEntry;
        // Past the recorded runs, rows are taken from the queue one at a time, starting at the
        // first unrecorded position. Each polled entry extends or starts a run and is put back if
        // its cursor has another row, so later calls find these rows in the runs.
        for (int row = range; (cursorEntry = pending.poll()) != null; row++) {
            // Update the run length
            int cursorId = cursorEntry.cursorIndex;
            if (cursorId == lastCursor) {
                runs[runCount - 1]++;
            } else {
                lastCursor = cursorId;
                // When the run array is full its capacity doubles, for example from 16 to 32.
                if (runs.length == runCount) {
                    // double the capacity
                    long[] temp = new long[runCount << 1];
                    System.arraycopy(runs, 0, temp, 0, runCount);
                    runs = temp;
                }
                runs[runCount++] = ((long)lastCursor << 32) | 1;
            }

            // The item is read before moveToNext advances the entry past it.
            if (row == rowId) {
                MediaItem mediaItem = cursorEntry.currentItem;
                if (cursorEntry.moveToNext()) {
                    pending.add(cursorEntry);
                }
                return mediaItem;
            } else {
                if (cursorEntry.moveToNext()) {
                    pending.add(cursorEntry);
                }
            }
        }
        // not found
        return null;
    }

    @Override
    public void refresh() {
        for (MediaCursor cursor : cursors) {
            cursor.refresh();
        }
    }

    @Override
    public void close() {
        for (int i = 0, j = cursors.length; i < j; i++) {
            cursors[i].close();
        }
    }

    /**
     * The total is the sum of the inner counts, however much of the merge has been done.
     */
    @Override
    public int getCount() {
        int size = 0;
        for (MediaCursor cursor : cursors) {
            size += cursor.getCount();
        }
        return size;
    }

    @Override
    public boolean isEmpty() {
        for (MediaCursor cursor : cursors) {
            if (!cursor.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void registerContentObserver(ContentObserver observer) {
        for (MediaCursor cursor : cursors) {
            cursor.registerContentObserver(observer);
        }
    }

    @Override
    public void unregisterContentObserver(ContentObserver observer) {
        for (MediaCursor cursor : cursors) {
            cursor.unregisterContentObserver(observer);
        }
    }
}
