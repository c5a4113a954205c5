package X;

import java.util.ArrayList;

/** Kotlin runtime checks under another of the program's names (see {@link Intrinsics}), and a few more. */
public class RuntimeHelpers extends Intrinsics {

    /** The exception of a state machine resumed with an unknown label. */
    public static IllegalStateException resumeError() {
        return ThrowableFactory.illegalState();
    }

    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    /** Kotlin's check(): throws IllegalStateException when {@code value} is false. */
    public static void checkState(boolean value) {
        if (!value) {
            // The message matches the default text of Kotlin's check().
            throw new IllegalStateException("Check failed.");
        }
    }

    public static void checkNotNullField(Object value) {
        // Forwards to checkNotNull without passing the field's name.
        checkNotNull(value);
    }

    /** The lazy's value. */
    public static Object getFromLazy(kotlin.Lazy<?> lazy) {
        return lazy.getValue();
    }

    /** The lazy's value, made on first use. */
    public static Object getValue(kotlin.Lazy<?> lazy) {
        // Same as getFromLazy; both force the lazy when called.
        return lazy.getValue();
    }

    /** The app's default preferences, looked up on first use. */
    public static LazyProvider lazyPrefs() {
        // Nothing is resolved until the lambda runs, so the component need not exist when this is
        // called.
        return new LazyProvider(() -> android.preference.PreferenceManager.getDefaultSharedPreferences(
                (android.content.Context) ApplicationComponent.current().resolve("context")));
    }

    /** The AI tab's analytics, one per process. */
    public static SingletonHolder analyticsHolder() {
        return new SingletonHolder(new LazyProvider(() -> ApplicationComponent.current().resolve(AiAnalytics.class)));
    }

    /** Launches the closure in the scope. */
    public static LaunchedJob launch(kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        return ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block, scope);
    }
}
