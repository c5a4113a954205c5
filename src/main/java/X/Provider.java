package X;

/** Hands out an instance of one dependency each time it is asked (a javax.inject-style provider). */
public interface Provider<T> {
    /**
     * Whether each call makes a new instance or returns a shared one is up to the implementation.
     */
    T get();
}
