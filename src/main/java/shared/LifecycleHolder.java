package shared;

import androidx.lifecycle.LifecycleOwner;

/** Something that has an Android lifecycle, such as a fragment's view (AndroidX's LifecycleOwner). */
public interface LifecycleHolder extends LifecycleOwner {
}
