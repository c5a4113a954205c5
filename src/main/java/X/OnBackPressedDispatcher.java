package X;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;

/** A dialog's back-press dispatcher: hands back presses to the callbacks added for a lifecycle. */
public class OnBackPressedDispatcher {
    public final androidx.activity.OnBackPressedDispatcher delegate;

    public OnBackPressedDispatcher(androidx.activity.OnBackPressedDispatcher delegate) {
        this.delegate = delegate;
    }

    /** Adds callback while owner is at least started; it is removed when owner is destroyed. */
    public void A09(OnBackPressedCallback callback, LifecycleOwner owner) {
        // The callback is active only while owner is at least started, and is not added if owner
        // is already destroyed. Callbacks added later run first.
        delegate.addCallback(owner, callback);
    }
}
