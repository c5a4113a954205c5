package app.payments.transactiondetails;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/**
 * Sizes the sharing row as its animator runs: the value is the share hidden, in percent, so 0
 * gives the full height and 100 none.
 */
public class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CrossPostRowView row;
    public final int fullHeight;

    public HeightUpdateListener(CrossPostRowView row, int fullHeight) {
        this.row = row;
        this.fullHeight = fullHeight;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values; any other type fails this cast.
        float hidden = (Float) animator.getAnimatedValue();
        ViewGroup.LayoutParams params = row.sharingRowView.getLayoutParams();
        // For example, fullHeight 200 with 25 hidden gives round(200 × 75 / 100) = 150.
        params.height = Math.round(fullHeight * (100f - hidden) / 100f);
        // Setting the params again makes the row lay out at its new height.
        row.sharingRowView.setLayoutParams(params);
    }
}
