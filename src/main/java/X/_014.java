package X;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** A screen that takes menu handlers from the screens it hosts (AndroidX's MenuHost). */
public interface _014 {
    /** Adds handler while owner is at least in state, until owner is destroyed. */
    void A29(ColorSelectionListener handler, Lifecycle.State state, LifecycleOwner owner);
}
