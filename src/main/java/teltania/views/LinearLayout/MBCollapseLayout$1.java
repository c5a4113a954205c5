/*
 * Click listener put on a MBCollapseLayout's header; it reads the layout's collapsed flag and
 * calls expand or collapse on it, so each tap reverses the last state.
 */
package teltania.views.LinearLayout;

import android.view.View;

class MBCollapseLayout$1 implements View.OnClickListener {
    MBCollapseLayout collapseLayout;

    MBCollapseLayout$1(MBCollapseLayout collapseLayout) {
        this.collapseLayout = collapseLayout;
    }

    @Override
    public void onClick(View v) {
        // The header toggles the content.
        if (collapseLayout.isCollapsed()) {
            collapseLayout.expand();
        } else {
            collapseLayout.collapse();
        }
    }
}
