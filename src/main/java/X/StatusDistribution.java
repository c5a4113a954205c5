package X;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Who sees the user's status updates: mode 0 all contacts, 1 all contacts except the excluded
 * ones, 2 only the selected ones; kept in the app's preferences.
 */
public class StatusDistribution {
    public static final int MODE_CONTACTS = 0;
    public static final int MODE_CONTACTS_EXCEPT = 1;
    public static final int MODE_ONLY_SHARE_WITH = 2;

    public static final String KEY_MODE = "status_distribution_mode";
    public static final String KEY_EXCLUDED = "status_distribution_excluded";
    public static final String KEY_SELECTED = "status_distribution_selected";
    public static final String KEY_LOCKED = "status_distribution_locked";

    private final SharedPreferences preferences;

    public StatusDistribution(Context context) {
        this.preferences = PrefsHelper.getSharedPreferences(context);
    }

    /** The distribution mode (0, 1 or 2). */
    public int getMode() {
        return preferences.getInt(KEY_MODE, MODE_CONTACTS);
    }

    /** The raw ids of the contacts excluded in mode 1. */
    public List<String> getExcludedContacts() {
        return readList(KEY_EXCLUDED);
    }

    /** The raw ids of the contacts chosen in mode 2. */
    public List<String> getSelectedContacts() {
        return readList(KEY_SELECTED);
    }

    /** True when the setting may not be changed (e.g. set by a managed account). */
    public boolean isSettingLocked() {
        return preferences.getBoolean(KEY_LOCKED, false);
    }

    private List<String> readList(String key) {
        String joined = preferences.getString(key, "");
        if (joined == null || joined.isEmpty()) {
            return Collections.emptyList();
        }
        List<String> ids = new ArrayList<>();
        for (String id : joined.split(",")) {
            if (!id.isEmpty()) {
                ids.add(id);
            }
        }
        return ids;
    }
}
