package common;

/** A gallery host's selection: whether a selection is under way. */
public interface SelectionState {
    /**
     * Checked on demand, so implementations report the current state on every call.
     */
    boolean isActive();
}
