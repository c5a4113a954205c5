package X;

import kotlin.coroutines.CoroutineContext;

/**
 * Message translation: the application scope and the background dispatcher on which translations
 * and the per-chat translation settings are run.
 */
public class TranslationManager {
    public final ApplicationScope scope;
    public final CoroutineContext dispatcher;

    public TranslationManager(ApplicationScope scope) {
        this.scope = scope;
        this.dispatcher = DispatcherProvider.dispatcher;
    }
}
