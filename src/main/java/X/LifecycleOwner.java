package X;

/** An owner of an Android lifecycle (AndroidX's LifecycleOwner) whose lifecycle has the program's type. */
public interface LifecycleOwner extends androidx.lifecycle.LifecycleOwner {

    /**
     * Narrows AndroidX's return type, so callers get the program's Lifecycle without a cast.
     */
    @Override
    Lifecycle getLifecycle();
}
