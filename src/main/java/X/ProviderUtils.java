package X;

/** Turns a provider of the dependency graph into a lazy dependency. */
public class ProviderUtils {
    public static LazyProvider lazy(Provider<?> provider) {
        return LazyProvider.lazy(provider);
    }

    /**
     * Does the same as lazy.
     */
    public static LazyProvider A00(Provider<?> provider) {
        return LazyProvider.lazy(provider);
    }

    /** The value that the lazy value holds, made on first use. */
    public static Object unwrap(InjectedValue value) {
        return value.get();
    }

    /** The message sender a provider hands out. */
    public static MessageSender getMessageSender(Provider<?> provider) {
        // Throws ClassCastException if the provider gives anything else.
        return (MessageSender) provider.get();
    }

    /** The value the provider hands out. */
    @SuppressWarnings("unchecked")
    public static <T> T resolve(Provider<?> provider) {
        // Unchecked cast. A wrong T fails at the caller's use, not here.
        return (T) provider.get();
    }
}
