/*
 * Keeps the gallery's transitioning flag true from the start of a transition until its end.
 */
package app.payments.transactiondetails;

import android.transition.Transition;
import com.pelnerio.MediaGallery;

public class TransitionFlagListener
        extends TransitionListenerBase {
    public final MediaGallery gallery;

    public TransitionFlagListener(MediaGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        this.gallery.transitioning = false;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        this.gallery.transitioning = true;
    }
}
