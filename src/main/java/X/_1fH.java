package X;

import androidx.lifecycle.LifecycleOwner;

/** An owner of an Android lifecycle, such as a fragment's view (AndroidX's LifecycleOwner). */
public interface _1fH extends LifecycleOwner, shared.LifecycleHolder, X.LifecycleOwner {
    /** owner itself when it is a _1fH, else a _1fH with owner's lifecycle. */
    static _1fH of(LifecycleOwner owner) {
        // null stays null, and an owner that is already a _1fH is returned as it is, not wrapped.
        if (owner == null || owner instanceof _1fH) {
            return (_1fH) owner;
        }
        // The lifecycle is looked up once, here; the returned holder reuses it.
        Lifecycle lifecycle = Lifecycle.of(owner);
        return () -> lifecycle;
    }
}
