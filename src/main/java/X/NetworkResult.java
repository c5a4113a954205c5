package X;

/** A network call's outcome: a {@link Success} with its data or a {@link Failure} with its error. */
public interface NetworkResult {
}
