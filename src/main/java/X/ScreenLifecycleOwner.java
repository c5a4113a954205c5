package X;

import androidx.lifecycle.LifecycleOwner;

/** The screen a view's work is bound to: it runs while the screen's lifecycle lives. */
public interface ScreenLifecycleOwner extends LifecycleOwner {
}
