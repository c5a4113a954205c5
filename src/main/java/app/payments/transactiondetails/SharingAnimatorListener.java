/*
 * Animator listener for the sharing row of a cross-post row view. When showing, it makes the row
 * visible at the start so the growth can be seen. When hiding, the row stays as it is until the
 * end. At the end it always applies the requested visibility.
 */
package app.payments.transactiondetails;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/** Shows the sharing row when it starts to grow, and gives it its final visibility and height at the end. */
public class SharingAnimatorListener extends AnimatorListenerAdapter {
    public final CrossPostRowView row;
    public final boolean showing;
    public final int endVisibility;

    public SharingAnimatorListener(CrossPostRowView row, boolean showing, int endVisibility) {
        this.row = row;
        this.showing = showing;
        this.endVisibility = endVisibility;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (showing) {
            row.sharingRowView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        row.sharingRowView.setVisibility(endVisibility);
        ViewGroup.LayoutParams params = row.sharingRowView.getLayoutParams();
        // The height goes back to wrap content, so the row sizes to its content again once the
        // animation is over.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        row.sharingRowView.setLayoutParams(params);
    }
}
