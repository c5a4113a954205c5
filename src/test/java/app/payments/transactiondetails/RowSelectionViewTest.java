/*
 * Runs two checks on a conversation row under Robolectric. A RowSelectionView over a selected row,
 * once drawn, has a selection rectangle spanning the view's full width and reaching past the
 * bubble above and below. A ConversationPreDrawListener on a row whose context is a RowsContainer
 * asks that container to animate the star on the first pre-draw pass and not again.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A selected row is painted around its bubble; a starred row's screen plays the star animation once. */
@RunWith(RobolectricTestRunner.class)
public class RowSelectionViewTest {

    @Test
    public void selectionReachesAroundTheBubble() {
        Context context = RuntimeEnvironment.getApplication();
        ConversationRowBase row = new ConversationRowBase(context, new SelectionDecoration(0x4000ff00, 6, 4));
        // The bubble spans y 40 to 90 and the selection comes out as 34 to 94, six above and four
        // below, matching the 6 and 4 passed to SelectionDecoration, across the full 300 width.
        row.bubbleRect.set(10, 40, 200, 90);
        RowSelectionView selection = new RowSelectionView(row, context);
        selection.layout(0, 0, 300, 120);
        selection.setRowSelected(true);
        selection.draw(new Canvas(Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888)));
        assertEquals(new Rect(0, 34, 300, 94), selection.selectionRect);
    }

    /**
     * A context that is also a RowsContainer, recording the row passed to animateStar and how many
     * times it was called.
     */
    static class Screen extends ContextWrapper implements RowsContainer {
        View starred;
        int plays;

        Screen(Context base) {
            super(base);
        }

        @Override
        public void animateStar(View row) {
            starred = row;
            plays++;
        }
    }

    @Test
    public void starAnimationStartsOnTheFirstFrameOnly() {
        Screen screen = new Screen(RuntimeEnvironment.getApplication());
        // The row is built with the Screen as its context, and the star request arrives there.
        ConversationRowBase row = new ConversationRowBase(screen, new SelectionDecoration(0));
        ConversationPreDrawListener listener = new ConversationPreDrawListener(row);
        row.getViewTreeObserver().addOnPreDrawListener(listener);
        // Two pre-draw passes, yet only one play.
        row.getViewTreeObserver().dispatchOnPreDraw();
        row.getViewTreeObserver().dispatchOnPreDraw();
        assertSame(row, screen.starred);
        assertEquals(1, screen.plays);
    }
}
