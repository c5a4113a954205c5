package app.payments.transactiondetails;

import android.graphics.Paint;

/**
 * How a selected conversation row is painted: the paint of its selection overlay and, for a
 * selection drawn around the bubble, how far it reaches above and below the bubble.
 */
public class SelectionDecoration {
    public final Paint paint = new Paint();
    /** Whether the selection is drawn around the bubble rather than over the whole row. */
    public final boolean aroundBubble;
    public final int topInset;
    public final int bottomInset;

    /** A selection painted in color (ARGB), filling the row. */
    public SelectionDecoration(int color) {
        // The insets stay zero for a full-row selection.
        this(color, false, 0, 0);
    }

    /** A selection painted in color around the bubble, reaching topInset above and bottomInset below it (pixels). */
    public SelectionDecoration(int color, int topInset, int bottomInset) {
        this(color, true, topInset, bottomInset);
    }

    /**
     * This is the only place the paint is set up, so both public forms fill solidly with the given
     * color.
     */
    private SelectionDecoration(int color, boolean aroundBubble, int topInset, int bottomInset) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        this.aroundBubble = aroundBubble;
        this.topInset = topInset;
        this.bottomInset = bottomInset;
    }

    /**
     * Only the around-bubble form counts as a decoration. A full-row selection returns false even
     * though it has a paint.
     */
    public boolean hasDecoration() {
        return aroundBubble;
    }

    public int getTopInset() {
        return topInset;
    }

    public int getBottomInset() {
        return bottomInset;
    }
}
