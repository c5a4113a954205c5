package X;

/** The avatar feature's preferences file (e.g. the cached "pref_has_avatar_config" flag). */
public final class AvatarSharedPreferences {
    /**
     * Every avatar preference goes through this store; this class adds no state of its own.
     */
    public final PreferencesStore prefs;

    public AvatarSharedPreferences(PreferencesStore prefs) {
        this.prefs = prefs;
    }
}
