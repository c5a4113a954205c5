package X;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Drops the edit history kept for the next edit screen ({@link EditHistoryHolder}) when the system
 * asks to trim memory at the given level or above (5: TRIM_MEMORY_RUNNING_MODERATE).
 */
public class EditComponentCallbacks implements ComponentCallbacks2 {
    public final int minTrimLevel;

    public EditComponentCallbacks(int minTrimLevel) {
        this.minTrimLevel = minTrimLevel;
    }

    @Override
    public void onTrimMemory(int level) {
        // Levels at or above the threshold drop the kept history; with 5, moderate and harsher
        // trims clear it.
        if (level >= minTrimLevel) {
            EditHistoryHolder.getInstance().history = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
        // Low memory always clears the history, whatever minTrimLevel is.
        EditHistoryHolder.getInstance().history = null;
    }
}
