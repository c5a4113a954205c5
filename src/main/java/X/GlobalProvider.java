package X;

/** Hands out an app-wide instance of one dependency. */
public interface GlobalProvider extends Provider<Object> {
}
