/*
 * Runnable posted by Colors.mb_divider_chat. When run, it passes both stored views to
 * Colors._lambda$mb_divider_chat$0, which sets the visibility and the divider colour.
 */
package teltania.views.colors;

import android.view.View;

public final class Colors$$ExternalSyntheticLambda0 implements Runnable {
    public View view;
    public View other;

    public Colors$$ExternalSyntheticLambda0(View view, View other) {
        this.view = view;
        this.other = other;
    }

    @Override
    public final void run() {
        Colors._lambda$mb_divider_chat$0(view, other);
    }
}
