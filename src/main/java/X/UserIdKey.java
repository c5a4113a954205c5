package X;

import android.content.Context;
import android.content.SharedPreferences;

/** A kind of the user's ids that the app stores (e.g. the payments user id). */
public final class UserIdKey {
    /**
     * The name is the preference key, so renaming it leaves ids stored under the old name unread.
     */
    public static final UserIdKey USER_ID = new UserIdKey("user_id");

    public final String name;

    public UserIdKey(String name) {
        this.name = name;
    }

    /** The stored ids, by kind, in the app's preferences. */
    public static final class Registry {
        private final SharedPreferences preferences;

        public Registry(Context context) {
            // The application context keeps the registry from holding an activity; every kind
            // shares the one "user_ids" file.
            this.preferences = context.getApplicationContext().getSharedPreferences("user_ids", Context.MODE_PRIVATE);
        }

        /** The stored id of the kind, or null. */
        public UserIdEntry get(UserIdKey key) {
            String id = preferences.getString(key.name, null);
            return id == null ? null : new UserIdEntry(new UserIdEntry.Value(id));
        }

        public void put(UserIdKey key, String id) {
            // apply() writes to disk in the background, but a get right after already sees the new
            // id.
            preferences.edit().putString(key.name, id).apply();
        }
    }
}
