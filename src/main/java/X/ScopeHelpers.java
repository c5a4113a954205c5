package X;

/** The list editor's scope helpers: its contact lookup and launching its closures. */
public class ScopeHelpers {

    /** The list editor's lookup of its chats' contacts (ChatContacts), made on first use. */
    public static LazyProvider mainScope() {
        // Each call returns a new provider, so callers that want one shared lookup must keep the
        // one they get.
        return new LazyProvider(ChatContacts::new);
    }

    /** Launches the closure in the scope. */
    public static LaunchedJob launch(Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        // The empty context adds nothing, so the closure runs with the scope's own job and
        // dispatcher.
        return ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block, scope);
    }

    /** The owner's lifecycle scope: what it launches ends when the owner is destroyed. */
    public static LifecycleScope lifecycleScope(androidx.lifecycle.LifecycleOwner owner) {
        return LifecycleScope.of(owner);
    }
}
