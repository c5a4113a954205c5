package X;

import androidx.lifecycle.LifecycleOwner;

/** The lifecycle owner (screen) that an animation runs for; its jobs end with it. */
public class AnimationOwner {
    public final LifecycleOwner lifecycleOwner;

    public AnimationOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
