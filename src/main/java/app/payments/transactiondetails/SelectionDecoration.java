package app.payments.transactiondetails;

import android.graphics.Paint;

/** How a selected conversation row is painted: the paint of its selection overlay. */
public class SelectionDecoration {
    public final Paint paint = new Paint();

    /** A selection painted in color (ARGB), filling the row. */
    public SelectionDecoration(int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }
}
