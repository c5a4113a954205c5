package X;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the integrators and the user's reachability setting: whether third-party services may
 * reach the user ("interop_reach_enabled") and which integrators the user selected.
 */
public class IntegratorManager {
    public static final String KEY_ENABLED = "interop_reach_enabled";
    public static final String KEY_SELECTED = "interop_reach_selected_integrators";

    /** The dispatcher its reads and writes run on. */
    public final kotlin.coroutines.CoroutineContext dispatcher = kotlinx.coroutines.Dispatchers.getIO();
    public final Context context;
    /** The integrators known to the app. */
    public final List<Integrator> integrators = new ArrayList<>();

    public IntegratorManager(Context context) {
        this.context = context;
    }

    private SharedPreferences preferences() {
        return CursorUtils.getPreferences(context);
    }

    public IntegratorResult refreshIntegrators() {
        // Copied under the list's lock, so later changes to the manager's list don't reach the
        // result.
        synchronized (integrators) {
            return new IntegratorsLoaded(new ArrayList<>(integrators));
        }
    }

    /** Loaded (with the selection) when reachability is on, unavailable when it is off. */
    public SettingsResult getReachabilitySettings() {
        SharedPreferences preferences = preferences();
        // A missing flag counts as on, so a fresh install reads as enabled with nothing selected.
        if (!preferences.getBoolean(KEY_ENABLED, true)) {
            return ReachabilityUnavailable.INSTANCE;
        }
        List<Long> selected = new ArrayList<>();
        // Ids are stored comma-joined, e.g. "3,17" reads as [3, 17]; "" splits into one empty
        // token, skipped here. A non-numeric token makes Long.valueOf throw.
        for (String id : preferences.getString(KEY_SELECTED, "").split(",")) {
            if (!id.isEmpty()) {
                selected.add(Long.valueOf(id));
            }
        }
        return new ReachabilitySettingsLoaded(selected);
    }

    /**
     * Stores the setting: enabled ("true"/"false") and the selected ids; the integrator ids are
     * the ones reachability is turned on for.
     */
    public SettingsResult setReachabilitySettings(String enabled, List<?> integratorIds, List<?> selectedIds, boolean isEnabled) {
        StringBuilder ids = new StringBuilder();
        // Turning reachability off stores an empty selection, so turning it back on starts with
        // nothing selected.
        for (Object id : isEnabled ? selectedIds : java.util.Collections.emptyList()) {
            ids.append(ids.length() == 0 ? "" : ",").append(id);
        }
        // Both keys go in one commit, which writes synchronously and reports whether it succeeded.
        boolean saved = preferences().edit().putBoolean(KEY_ENABLED, Boolean.parseBoolean(enabled))
                .putString(KEY_SELECTED, ids.toString()).commit();
        if (!saved) {
            return new ReachabilityError("The setting could not be stored");
        }
        // The stored flag follows enabled but the result follows isEnabled; nothing checks they
        // agree. The cast is unchecked, so non-Long ids fail only when the list is read.
        return isEnabled ? new ReachabilitySettingsLoaded(new ArrayList<>((List<Long>) (List<?>) selectedIds))
                : ReachabilityUnavailable.INSTANCE;
    }
}
