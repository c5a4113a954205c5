package shared;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Follows the system's memory requests for the flash images: the last trim level asked for
 * (TRIM_MEMORY_COMPLETE once memory runs low), so the images can be dropped under pressure.
 */
public final class EmuFlashComponentCallbacks implements ComponentCallbacks2 {
    /** The last trim level the system asked for; 0 before any. */
    public volatile int trimLevel;

    @Override
    public void onTrimMemory(int level) {
        // Volatile so a reader on another thread sees the latest level. Each call overwrites the
        // level, even with a lower one.
        trimLevel = level;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
        // Low memory counts as the most severe trim level.
        trimLevel = TRIM_MEMORY_COMPLETE;
    }
}
