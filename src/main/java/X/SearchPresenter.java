package X;

/** The search presenter that the search screens and the expressions tray take from their component. */
public class SearchPresenter {
    /**
     * Whether the user has an avatar config (a Boolean), as this device last cached it in the
     * avatar preferences; the avatar update notice asks it. Never suspends; with skipCache the
     * caller would rather have a fresh answer, which only AvatarConfigRepository's fetch gives.
     */
    public Object load(kotlin.coroutines.Continuation<?> continuation, boolean skipCache) {
        // The context is resolved from the app component on every call; nothing is cached here.
        android.content.Context context = (android.content.Context) ApplicationComponent.current().resolve(android.content.Context.class);
        AvatarSharedPreferences prefs = new AvatarSharedPreferences(new PreferencesStore(context, "avatar_prefs"));
        // Read synchronously and returned as a Boolean, so the call never suspends; false when
        // nothing is stored.
        return prefs.prefs.get().getBoolean("pref_has_avatar_config", false);
    }
}
