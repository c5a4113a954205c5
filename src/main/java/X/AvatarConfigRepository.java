package X;

import kotlin.coroutines.CoroutineContext;

/**
 * The user's avatar config: whether the user has an avatar, read from the cached preference or
 * fetched from the avatar API on the I/O context.
 */
public class AvatarConfigRepository {
    public final Provider<AvatarApi> apiProvider;
    public final Provider<AvatarSharedPreferences> sharedPreferencesProvider;
    public final CoroutineContext ioContext;

    /**
     * The providers are kept, not resolved here; the API and preferences are fetched from them
     * when needed.
     */
    public AvatarConfigRepository(Provider<AvatarApi> apiProvider,
            Provider<AvatarSharedPreferences> sharedPreferencesProvider, CoroutineContext ioContext) {
        this.apiProvider = apiProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.ioContext = ioContext;
    }

}
