/*
 * Animation listener that copies each animated integer into the view's layout height and requests
 * layout, so the view changes size frame by frame.
 */
package teltania.views.LinearLayout;

import android.animation.ValueAnimator;
import android.view.View;

class MBCollapseLayout$2 implements ValueAnimator.AnimatorUpdateListener {
    View view;

    MBCollapseLayout$2(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueanimator) {
        view.getLayoutParams().height = (Integer) valueanimator.getAnimatedValue();
        view.requestLayout();
    }
}
