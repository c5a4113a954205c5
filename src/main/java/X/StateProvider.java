package X;

/** A view model that provides a screen's UI state. */
public interface StateProvider {
}
