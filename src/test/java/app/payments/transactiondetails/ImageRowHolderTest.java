/*
 * Builds a row with an image and a date view carrying R.id.thumb and R.id.date and wraps it in an
 * ImageRowHolder with span count 3. A click on the image is handed to the owning ImageRowContext
 * together with the holder and that span count. addSharedElements adds one MergeResult per shared
 * view, the image first with its transition name, and leaves out the date once it is hidden.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnerio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** A row of an image grid: a tap opens its image, and its views join the transition while shown. */
@RunWith(RobolectricTestRunner.class)
public class ImageRowHolderTest {

    @Test
    public void tapOpensTheImageAndVisibleViewsJoinTheTransition() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout row = new LinearLayout(context);
        ImageView thumb = new ImageView(context);
        thumb.setId(R.id.thumb);
        TextView date = new TextView(context);
        date.setId(R.id.date);
        row.addView(thumb);
        row.addView(date);
        final Object[] opened = new Object[2];
        // Only onImageClicked is overridden, to record what the holder passes it.
        ImageRowContext owner = new ImageRowContext(new LocaleStrings(context), v -> true) {
            @Override
            public void onImageClicked(ImageRowHolder holder, int spanCount) {
                opened[0] = holder;
                opened[1] = spanCount;
            }
        };
        ImageRowHolder holder = new ImageRowHolder(owner, row, 3);
        // The holder gives the image its content description while it is constructed.
        assertEquals("Open image", thumb.getContentDescription().toString());

        thumb.performClick();
        assertSame(holder, opened[0]);
        assertEquals(3, opened[1]);

        CaptionMessage message = new CaptionMessage(new PaymentTransactionKey(null, true, "m7"), 0L);
        ArrayList<MergeResult<View, String>> shared = new ArrayList<>();
        holder.addSharedElements(shared, message);
        assertEquals(2, shared.size());
        assertSame(thumb, shared.get(0).items);
        // Each MergeResult holds the view in items and its transition name in indices; the image's
        // name is derived from the message by MessageViewUtils.
        assertEquals(MessageViewUtils.getImageTransitionName(message), shared.get(0).indices);

        holder.setDateVisible(false);
        shared.clear();
        holder.addSharedElements(shared, message);
        // With the date hidden only the image is added.
        assertEquals(1, shared.size());
    }
}
