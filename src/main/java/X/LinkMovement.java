package X;

import android.text.method.LinkMovementMethod;

/** The movement method that makes a text's link spans react to taps; one shared instance. */
public class LinkMovement extends LinkMovementMethod {
    /** The shared instance, created by its first user. */
    public static LinkMovement instance;

    /**
     * Holds no state, so any instance behaves like the shared one.
     */
    public LinkMovement(int unused) {
    }
}
