package X;

import android.view.View;

/** One animated change of a layout (a fade, …): AndroidX's Transition under the program's name. */
public class Transition {
    public final androidx.transition.Transition delegate;

    protected Transition(androidx.transition.Transition delegate) {
        this.delegate = delegate;
    }

    /**
     * Each setter returns this, so calls chain; every change goes straight to the AndroidX
     * delegate.
     */
    public Transition addTarget(View view) {
        delegate.addTarget(view);
        return this;
    }

    public Transition setDuration(long duration) {
        delegate.setDuration(duration);
        return this;
    }
}
