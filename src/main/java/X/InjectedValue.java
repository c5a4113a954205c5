package X;

/** A dependency handed in lazily: made on the first get and then kept (see {@link LazyProvider}). */
public interface InjectedValue extends Lazy {
}
