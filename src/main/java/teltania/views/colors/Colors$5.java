/*
 * One-shot layout listener added by Colors.mbActionMode. On the bar's next global layout it
 * unregisters itself and posts a Colors$6, which sets the bar's background to the stored colour.
 */
package teltania.views.colors;

import android.view.View;
import android.view.ViewTreeObserver;

class Colors$5 implements ViewTreeObserver.OnGlobalLayoutListener {
    View actionModeBar;
    int bar;

    Colors$5(View actionModeBar, int bar) {
        this.actionModeBar = actionModeBar;
        this.bar = bar;
    }

    @Override
    public void onGlobalLayout() {
        // Paints once the bar is laid out, then stops listening.
        actionModeBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        actionModeBar.post(new Colors$6(actionModeBar, bar));
    }
}
