package X;

/** A service looked up on first use and then kept (see {@link LazyProvider}). */
public interface LazyService extends Provider<Object> {
}
