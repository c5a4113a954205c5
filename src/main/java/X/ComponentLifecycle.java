package X;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/** A screen's lifecycle under the program's name: hands every call on to the screen's own lifecycle. */
public class ComponentLifecycle extends Lifecycle {
    /**
     * Every call goes to this lifecycle, so observers live there and can be removed through either
     * object.
     */
    private final Lifecycle lifecycle;

    public ComponentLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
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
        // Keeps no state of its own.
        return lifecycle.getCurrentState();
    }
}
