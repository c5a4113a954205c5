package X;

import android.widget.ListView;

/** Keeps a list's scroll position (first visible row and its offset) to restore it later. */
public class ListScrollHelper {
    public int firstVisiblePosition;
    public int topOffset;

    public void saveScrollState(ListView listView) {
        firstVisiblePosition = listView.getFirstVisiblePosition();
        android.view.View first = listView.getChildAt(0);
        // Measured from the content top, below the padding: a top row at 30 with padding 10 gives
        // 20. With no rows it is 0.
        topOffset = first != null ? first.getTop() - listView.getPaddingTop() : 0;
    }

}
