package X;

import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * The profile links screen's state: the user's links (a live value the screen observes) and a
 * ProfileLinksState (0 loading, 1 none, 2 linked, with the first link's username).
 */
public class ProfileLinksViewModel extends ViewModel {
    /** Where the links are collected: the main thread, which the live value is set on. */
    public final CoroutineContext dispatcher = Dispatchers.getMain();
    /** Where a link is refreshed. */
    public final ProfileLinksStore linksManager;
    /** The user's links. */
    public final ProfileLinksStore linksStore;
    /** The live links the screen observes (a ProfileLinksLiveData), null until observed. */
    public final StateValueHolder linksData = new StateValueHolder(null);
    /** The live links in use, or null. */
    public ProfileLinksLiveData linksSource;
    /** The screen's state (ProfileLinksState). */
    public final StateValueHolder state = new StateValueHolder(new ProfileLinksState(IntConstants.ONE, null));

    public ProfileLinksViewModel(ProfileLinksStore store) {
        // Both fields hold the same store, so a refresh and the links read the same data.
        this.linksManager = store;
        this.linksStore = store;
    }

    /** Sets the state: loading, or the links (none, or linked with the first one's username). */
    public static void updateState(ProfileLinksViewModel viewModel, List links, boolean loading) {
        // Loading wins over any links passed in.
        if (loading) {
            viewModel.state.setValue(new ProfileLinksState(0, null));
        } else if (links == null || links.isEmpty()) {
            // Null and empty both give none.
            viewModel.state.setValue(new ProfileLinksState(IntConstants.ONE, null));
        } else {
            // Only the first link's username reaches the state; the rest stay in the list alone.
            viewModel.state.setValue(new ProfileLinksState(IntConstants.TWO, ((ProfileLink) links.get(0)).username));
        }
    }
}
