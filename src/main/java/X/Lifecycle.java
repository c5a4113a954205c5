package X;

import androidx.lifecycle.LifecycleObserver;

/** An Android lifecycle (AndroidX's Lifecycle) under the program's name: hands on to the one it wraps. */
public class Lifecycle extends androidx.lifecycle.Lifecycle {

    /**
     * Every call goes to this wrapped lifecycle; the wrapper keeps no state of its own.
     */
    public final androidx.lifecycle.Lifecycle lifecycle;

    public Lifecycle(androidx.lifecycle.Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /** The program's view of an AndroidX lifecycle. */
    public static Lifecycle of(androidx.lifecycle.Lifecycle lifecycle) {
        // An existing wrapper comes back as it is, so wrappers never nest.
        return lifecycle instanceof Lifecycle ? (Lifecycle) lifecycle : new Lifecycle(lifecycle);
    }

    /** The lifecycle of an owner (an AndroidX LifecycleOwner such as a fragment or activity). */
    public static Lifecycle of(androidx.lifecycle.LifecycleOwner owner) {
        return of(owner.getLifecycle());
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        lifecycle.removeObserver(observer);
    }

    @Override
    public State getCurrentState() {
        return lifecycle.getCurrentState();
    }

    /** The current state under the program's name. */
    public LifecycleState A04() {
        // Maps the AndroidX state through LifecycleState.of.
        return LifecycleState.of(getCurrentState());
    }
}
