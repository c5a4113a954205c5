package X;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Forgets the kept creation session ({@link CreationStateStore}) when the system asks to trim
 * memory at the given level or above (5: TRIM_MEMORY_RUNNING_MODERATE), or is low on memory; the
 * levels asked for are published in {@link #changes}.
 */
public class MemoryCallbacks implements ComponentCallbacks2 {
    public final int minTrimLevel;
    /** The last trim level the system asked for (null before any). */
    public final MutableStateFlow2 changes = new MutableStateFlow2(null);

    public MemoryCallbacks(int minTrimLevel) {
        this.minTrimLevel = minTrimLevel;
    }

    @Override
    public void onTrimMemory(int level) {
        // Levels below the threshold keep the session but are still published below.
        if (level >= minTrimLevel) {
            CreationStateStore.getInstance().clear();
        }
        // Published after clearing, so a collector seeing the level finds the session already
        // gone.
        changes.setValue(level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
        CreationStateStore.getInstance().clear();
        // Low memory counts as the strongest trim level and clears with no threshold check.
        changes.setValue(TRIM_MEMORY_COMPLETE);
    }
}
