package X;

/** A view model's read-only view of a flow of one-off events, for its screen to collect. */
public interface LiveEvent extends SharedFlow {
}
