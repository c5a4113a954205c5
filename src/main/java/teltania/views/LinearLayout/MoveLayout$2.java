/*
 * Drag listener set on the MoveLayout itself; it passes every drag event to followDrag, returns
 * its answer and ignores the view argument.
 */
package teltania.views.LinearLayout;

import android.view.DragEvent;
import android.view.View;

class MoveLayout$2 implements View.OnDragListener {
    MoveLayout moveLayout;

    MoveLayout$2(MoveLayout moveLayout) {
        this.moveLayout = moveLayout;
    }

    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {

        return moveLayout.followDrag(dragEvent);
    }
}
