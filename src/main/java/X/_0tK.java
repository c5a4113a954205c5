package X;

/** An injected dependency resolved on first use and then kept; see {@link LazyProvider}. */
public interface _0tK extends Provider<Object> {
    /** The dependency that reference stands for. */
    static Object A00(_0tK reference) {
        // A null reference throws NullPointerException here.
        return reference.get();
    }
}
