package X;

/** A saved-state value as a state flow (SavedStateStore.getStateFlow). */
public interface StateSource extends FlowSource {
}
