/*
 * Passes the activity's transition start and end on to the current preview fragment, when one
 * exists. At the end it also sets the controls layout's gravity to bottom.
 */
package app.payments.transactiondetails;

import android.transition.Transition;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.pelnerio.gallerypicker.MediaPreviewActivity;
import com.pelnerio.gallerypicker.MediaPreviewFragment;

public class PreviewTransitionListener extends TransitionListenerBase {
    public final MediaPreviewActivity activity;

    /**
     * Constructs an instance of PreviewTransitionListener for
     * the MediaPreviewActivity.
     *
     * @param activity The MediaPreviewActivity instance
     */
    public PreviewTransitionListener(MediaPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        ((LinearLayout) this.activity.controlsLayout).setGravity(Gravity.BOTTOM);
        MediaPreviewFragment fragment = this.activity.getCurrentFragment();
        // When there is no current fragment, only the gravity change happens.
        if (fragment != null) {
            fragment.onTransitionFinished();
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
        MediaPreviewFragment fragment = this.activity.getCurrentFragment();
        if (fragment != null) {
            // At the start, the current fragment, if any, is the only thing notified.
            fragment.onTransitionStarted();
        }
    }
}
