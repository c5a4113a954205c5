package X;

import java.util.List;

/** Reachability is on, with the ids (Long) of the integrators the user selected. */
public class ReachabilitySettingsLoaded extends SettingsResult {
    public final List<Long> selectedIntegratorIds;

    public ReachabilitySettingsLoaded(List<Long> selectedIntegratorIds) {
        // The list given, not copied, so changes to it show here.
        this.selectedIntegratorIds = selectedIntegratorIds;
    }
}
