/*
 * Runnable that sets the stored view's background to the stored colour; Colors$5 posts it for the
 * action mode bar.
 */
package teltania.views.colors;

import android.view.View;

class Colors$6 implements Runnable {
    View actionModeBar;
    int bar;

    Colors$6(View actionModeBar, int bar) {
        this.actionModeBar = actionModeBar;
        this.bar = bar;
    }

    @Override
    public void run() {
        actionModeBar.setBackgroundColor(bar);
    }
}
