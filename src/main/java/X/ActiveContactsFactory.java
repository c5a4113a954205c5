package X;

/** Makes the set of the chat addresses seen in a call, in the order seen (a lazy value's initializer). */
public final class ActiveContactsFactory implements kotlin.jvm.functions.Function0<java.util.Set<Object>> {
    public static final ActiveContactsFactory INSTANCE = new ActiveContactsFactory();

    @Override
    public java.util.Set<Object> invoke() {
        // Single add or contains calls are thread-safe, but iterating must hold the set's lock.
        // Duplicates are dropped and the first-seen order is kept.
        return java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>());
    }
}
