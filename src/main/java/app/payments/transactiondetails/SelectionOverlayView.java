/*
 * Fills a selection over the row view's drawing rect whenever this View's own selected state is
 * set. It measures itself to the row view's size within the parent's constraints.
 */
package app.payments.transactiondetails;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public class SelectionOverlayView extends View {
    public final HighlightState row;
    public final Rect selectionRect = new Rect();

    public SelectionOverlayView(HighlightState row, Context context) {
        super(context);
        this.row = row;
    }

    @Override  // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            row.rowView.getDrawingRect(selectionRect);
            canvas.drawRect(selectionRect, ((ConversationRowBase) row.conversationRow).decoration.paint);
        }
    }

    @Override  // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int chosenWidth, chosenHeight;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // These are the row view's last measured sizes, so the row should be measured before this
        // view, or an old or zero size is used.
        int heightPx = row.rowView.getMeasuredHeight();
        int widthPx = row.rowView.getMeasuredWidth();
        // EXACTLY takes the spec size, AT_MOST caps the row size at the spec size, and UNSPECIFIED
        // takes the row size. A row 400 wide under AT_MOST 300 gives 300.
        if (widthMode != MeasureSpec.EXACTLY) {
            chosenWidth = widthMode == MeasureSpec.AT_MOST ? Math.min(widthPx, widthSize) : widthPx;
        } else {
            chosenWidth = widthSize;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            chosenHeight = heightMode == MeasureSpec.AT_MOST ? Math.min(heightSize, heightPx) : heightPx;
        } else {
            chosenHeight = heightSize;
        }
        setMeasuredDimension(chosenWidth, chosenHeight);
    }
}
