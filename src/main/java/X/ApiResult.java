package X;

/** The outcome of an Imagine network call: a {@link Success} with its value or a {@link Failure} with its error. */
public interface ApiResult {
}
