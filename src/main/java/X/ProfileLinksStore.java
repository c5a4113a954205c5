package X;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The user's own profile links, kept in memory; observers see every change. */
public class ProfileLinksStore {
    private final MutableStateFlow<List<ProfileLink>> links;

    public ProfileLinksStore() {
        this(new ArrayList<>());
    }

    public ProfileLinksStore(List<ProfileLink> initial) {
        // The list is copied, so later changes to the caller's list do not reach the stored links.
        this.links = StateFlowKt.MutableStateFlow(new ArrayList<>(initial));
    }

    /** The links now and after each change. */
    public ProfileLinksFlow observeLinks() {
        return new ProfileLinksFlow(links);
    }

    /** The stored link with the same username as {@code link} (its fresh copy), or null when gone. */
    public ProfileLink refresh(ProfileLink link) {
        for (ProfileLink stored : links.getValue()) {
            // Links match by username alone; the first stored match wins and a null username never
            // matches.
            if (stored.username != null && stored.username.equals(link.username)) {
                return stored;
            }
        }
        return null;
    }

    /** The stored links now (a copy). */
    public List<ProfileLink> loadLinks() {
        // A copy, so changing it neither changes the stored links nor tells observers.
        return new ArrayList<>(links.getValue());
    }
}
