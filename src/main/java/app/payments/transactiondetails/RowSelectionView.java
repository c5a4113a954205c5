/*
 * Paints a selection rectangle over a conversation row with the row decoration's paint, and only
 * while setRowSelected has marked it selected. The rectangle starts as this view's drawing rect
 * and is then fitted to the row. For full-width rows it is trimmed by the row's padding. When the
 * row has a decoration, it is moved down to the header or stretched by the decoration's insets.
 */
package app.payments.transactiondetails;

import X.ConversationRow;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public class RowSelectionView extends View {
    public boolean selected;
    public final ConversationRow row;
    public final Rect selectionRect = new Rect();

    public RowSelectionView(ConversationRow row, Context context) {
        super(context);
        this.row = row;
    }

    @Override  // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.selected) {
            getDrawingRect(this.selectionRect);
            ConversationRow conversationRow = this.row;
            // Full-width rows take precedence, and the decoration branch runs only when fullWidth
            // is false. When neither branch applies, the whole drawing rect is filled.
            if (((ConversationRowBase) conversationRow).fullWidth) {
                Rect rect = this.selectionRect;
                int topInset = rect.top;
                topInset += conversationRow.getPaddingTop();
                rect.top = topInset;
                this.selectionRect.bottom -= this.row.getPaddingBottom();
            } else if (((ConversationRowBase) conversationRow).decoration.hasDecoration()) {
                // The header shift lasts only when no bubble is visible, because the bubble branch
                // below replaces top outright.
                if (conversationRow.hasHeader) {
                    Rect rect = this.selectionRect;
                    int topInset = rect.top;
                    topInset += ((ConversationRowBase) conversationRow).headerView.getTop();
                    rect.top = topInset;
                }
                ConversationRow conversationRow2 = this.row;
                if (conversationRow2.isBubbleVisible()) {
                    // Stretch the selection around the bubble including its insets
                    Rect rect = this.selectionRect;
                    Rect bubbleRect = ((ConversationRowBase) conversationRow2).bubbleRect;
                    // A bubble with top 40 and bottom 120 and insets of 8 and 6 gives a rect from
                    // 32 to 126.
                    rect.top = bubbleRect.top - ((ConversationRowBase) conversationRow2).decoration.getTopInset();
                    rect.bottom = ((ConversationRowBase) conversationRow2).decoration.getBottomInset() + bubbleRect.bottom;
                } else {
                    Rect rect = this.selectionRect;
                    int topInset = rect.top;
                    topInset -= ((ConversationRowBase) conversationRow2).decoration.getTopInset();
                    rect.top = topInset;
                    Rect rect2 = this.selectionRect;
                    int bottomOff = rect2.bottom;
                    rect2.bottom = bottomOff + ((ConversationRowBase) conversationRow2).decoration.getBottomInset();
                }
            }
            canvas.drawRect(this.selectionRect, ((ConversationRowBase) this.row).decoration.paint);
        }
    }

    public void setRowSelected(boolean selected) {
        // A redraw is requested only on an actual change, so repeated calls with the same value
        // trigger none.
        if (this.selected != selected) {
            this.selected = selected;
            invalidate();
        }
    }
}
