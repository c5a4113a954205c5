package X;

/** A dependency resolved on its first get() and then kept (Dagger's Lazy); see {@link LazyProvider}. */
public interface _00H extends Provider<Object> {
}
