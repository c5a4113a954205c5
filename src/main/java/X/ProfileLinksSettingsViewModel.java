package X;

import androidx.lifecycle.ViewModel;

import common.BufferOverflow;

/**
 * The profile links settings screen's state: the user's own links (a ProfileLinksState, none at
 * first) and the one-off events of removing a link.
 */
public class ProfileLinksSettingsViewModel extends ViewModel {
    /**
     * This starts as none (code 1), not as loading (0).
     */
    public final StateValueHolder myLinksState = new StateValueHolder(new ProfileLinksState(IntConstants.ONE, null));
    /** ProfileLinkRemoved or ProfileLinkRemoveError; each emit waits for the screen. */
    public final ActionFlow removeEvents = new _1jU(BufferOverflow.SUSPEND, 0, 0);
    /** Where the user's links are read from when collection starts. */
    public final ProfileLinksStore linksSource;
    /** The settings' links state (a ProfileLinksState), as applyLinks last set it. */
    public final StateValueHolder settingsFlow = new StateValueHolder(new ProfileLinksState(IntConstants.ONE, null));
    /** The settings' links state as the screen reads it, copied from settingsFlow. */
    public final StateValueHolder settingsData = new StateValueHolder(null);

    public ProfileLinksSettingsViewModel() {
        // The default store starts with no links.
        this(new ProfileLinksStore());
    }

    /** A view model that reads the user's links from store. */
    public ProfileLinksSettingsViewModel(ProfileLinksStore store) {
        this.linksSource = store;
    }

    /** Sets settingsFlow from the links: linked with the first one's username, or none. */
    public static void applyLinks(ProfileLinksSettingsViewModel viewModel, java.util.List links) {
        // Null and empty both mean none.
        if (links == null || links.isEmpty()) {
            viewModel.settingsFlow.setValue(new ProfileLinksState(IntConstants.ONE, null));
        } else {
            // Only the first link's username is shown; the other links are left out of the state.
            viewModel.settingsFlow.setValue(new ProfileLinksState(IntConstants.TWO, ((ProfileLink) links.get(0)).username));
        }
    }

    /** Where the user's links are removed (through its GraphQL client). */
    public final ProfileLinksRepository repository = new ProfileLinksRepository();
}
