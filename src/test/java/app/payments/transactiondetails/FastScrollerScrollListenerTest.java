/*
 * Calls FastScrollerScrollListener.onScrolled directly for a RecyclerFastScroller attached to a
 * bare RecyclerView under Robolectric. A purely sideways delta leaves the bar invisible and the
 * scroller's listener uncalled; a vertical delta shows the bar and calls the listener once.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.gallerypicker.RecyclerFastScroller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Scrolling a list up or down shows its fast scroller's bar and tells the scroller's listener; sideways scrolls do not. */
@RunWith(RobolectricTestRunner.class)
public class FastScrollerScrollListenerTest {

    @Test
    public void verticalScrollsShowTheBar() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        RecyclerFastScroller scroller = new RecyclerFastScroller(context);
        scroller.setRecyclerView(list);
        final int[] scrolls = {0};
        // Counts how often the scroller passes a scroll on; the one-element array lets the lambda
        // change it.
        scroller.listener = () -> scrolls[0]++;
        FastScrollerScrollListener listener = new FastScrollerScrollListener(scroller);

        listener.onScrolled(list, 12, 0);
        // dx 12 with dy 0 leaves the bar INVISIBLE.
        assertEquals(View.INVISIBLE, scroller.barView.getVisibility());
        assertEquals(0, scrolls[0]);

        listener.onScrolled(list, 0, 8);
        assertEquals(View.VISIBLE, scroller.barView.getVisibility());
        assertEquals(1, scrolls[0]);
    }
}
