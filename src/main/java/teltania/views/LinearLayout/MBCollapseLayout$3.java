/*
 * Animation listener for the static MBCollapseLayout.collapse helper, writing each animated value
 * into the view's layout height.
 */
package teltania.views.LinearLayout;

import android.animation.ValueAnimator;
import android.view.View;

class MBCollapseLayout$3 implements ValueAnimator.AnimatorUpdateListener {
    View view;

    MBCollapseLayout$3(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueanimator) {
        // The view goes once its height reaches zero.
        int height = (Integer) valueanimator.getAnimatedValue();
        view.getLayoutParams().height = height;
        view.requestLayout();
        // Only an exact zero hides the view; a run that ends above zero leaves it visible at that
        // height.
        if (height == 0) {
            view.setVisibility(View.GONE);
        }
    }
}
