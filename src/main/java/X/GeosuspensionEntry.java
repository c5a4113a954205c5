package X;

import java.util.Set;

/** The regions where one channel is suspended. */
public final class GeosuspensionEntry {
    public final Set<GeosuspensionState> states;

    /**
     * The set is kept as given, not copied, so later changes to it show in states.
     */
    public GeosuspensionEntry(Set<GeosuspensionState> states) {
        this.states = states;
    }
}
