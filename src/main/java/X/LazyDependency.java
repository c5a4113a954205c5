package X;

/** A dependency or value created on first use and then kept. */
public interface LazyDependency extends Provider<Object>, kotlin.Lazy<Object> {
}
