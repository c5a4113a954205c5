package X;

/** A read-only flow of a saved-state value (SavedStateStore.getFlow). */
public interface ReadOnlyFlow extends FlowSource {
}
