package X;

/** A dependency or value created on first use and then kept. */
public interface InjectedLazy extends Provider<Object>, kotlin.Lazy<Object> {
    /** The dependency that lazy holds, created on first use. */
    static Object resolve(InjectedLazy lazy) {
        // Both helpers do the same thing: each asks the lazy's own get().
        return lazy.get();
    }

    /** The dependency that lazy holds, created on first use. */
    static Object get(InjectedLazy lazy) {
        return lazy.get();
    }
}
