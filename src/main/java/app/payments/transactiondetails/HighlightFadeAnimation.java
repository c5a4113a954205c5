/*
 * Fades a highlight by setting the shared HighlightState alpha to 1 minus the interpolated time,
 * so it falls from 1 at the start to 0 at the end. The row view is invalidated at each step so it
 * repaints.
 */
package app.payments.transactiondetails;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class HighlightFadeAnimation extends Animation {
    public final HighlightState row;

    public HighlightFadeAnimation(HighlightState row, EmptyPlaceholderC emptyPlaceholderC) {
        super();
        this.row = row;
    }

    @Override  // android.view.animation.Animation
    public void applyTransformation(float interpolatedTime, Transformation t) {
        HighlightState row = this.row;
        row.alpha = 1.0f - interpolatedTime;
        row.rowView.invalidate();
    }
}
