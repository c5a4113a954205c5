/*
 * Long-click listener put on each child of a MoveLayout; it passes the pressed view to beginDrag
 * and returns whether a drag started.
 */
package teltania.views.LinearLayout;

import android.view.View;

class MoveLayout$1 implements View.OnLongClickListener {
    MoveLayout moveLayout;

    MoveLayout$1(MoveLayout moveLayout) {
        this.moveLayout = moveLayout;
    }

    @Override
    public boolean onLongClick(View view) {

        // The long-pressed child is picked up.
        return moveLayout.beginDrag(view);
    }
}
