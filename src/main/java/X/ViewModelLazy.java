package X;

/** A dependency or value created on first use and then kept. */
public interface ViewModelLazy extends Provider<Object>, kotlin.Lazy<Object> {
}
