package common;

/** A dependency created on first use and then kept. */
public interface LazyHandle extends X.Provider<Object>, kotlin.Lazy<Object> {
}
