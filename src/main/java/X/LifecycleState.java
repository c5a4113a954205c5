package X;

/** The states of an Android lifecycle, in order (AndroidX's Lifecycle.State). */
public enum LifecycleState {
    DESTROYED(androidx.lifecycle.Lifecycle.State.DESTROYED),
    INITIALIZED(androidx.lifecycle.Lifecycle.State.INITIALIZED),
    CREATED(androidx.lifecycle.Lifecycle.State.CREATED),
    STARTED(androidx.lifecycle.Lifecycle.State.STARTED),
    RESUMED(androidx.lifecycle.Lifecycle.State.RESUMED);

    public final androidx.lifecycle.Lifecycle.State state;

    LifecycleState(androidx.lifecycle.Lifecycle.State state) {
        this.state = state;
    }

    /** The program's name for an AndroidX lifecycle state. */
    public static LifecycleState of(androidx.lifecycle.Lifecycle.State state) {
        // Maps by ordinal, so these constants must stay in AndroidX's order. Reordering or
        // inserting a constant maps states wrongly.
        return values()[state.ordinal()];
    }

    /** AndroidX's state for this or the given state (a LifecycleState or an AndroidX one). */
    public static androidx.lifecycle.Lifecycle.State toAndroidx(Object state) {
        // A LifecycleState is unwrapped and an AndroidX state passes as is. Null returns null, and
        // any other type throws ClassCastException.
        return state instanceof LifecycleState ? ((LifecycleState) state).state : (androidx.lifecycle.Lifecycle.State) state;
    }
}
