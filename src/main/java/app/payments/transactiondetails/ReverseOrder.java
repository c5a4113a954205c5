package app.payments.transactiondetails;

import java.util.Comparator;

/** Orders the rows of merged cursors newest first; rows of the same time by cursor. */
public class ReverseOrder implements Comparator<CursorEntry> {
    @Override
    public int compare(CursorEntry a, CursorEntry b) {
        int byTime = Long.compare(b.currentTime, a.currentTime);
        // Equal times fall back to the lower cursor index first, so the order is stable.
        return byTime != 0 ? byTime : Integer.compare(a.cursorIndex, b.cursorIndex);
    }
}
