package X;

import androidx.lifecycle.ViewModel;

import common.BufferOverflow;

/**
 * The profile links settings screen's state: the user's own links (a ProfileLinksState, none at
 * first) and the one-off events of removing a link.
 */
public class ProfileLinksSettingsViewModel extends ViewModel {
    public final StateValueHolder myLinksState = new StateValueHolder(new ProfileLinksState(IntConstants.ONE, null));
    /** ProfileLinkRemoved or ProfileLinkRemoveError; each emit waits for the screen. */
    public final ActionFlow removeEvents = new _1jU(BufferOverflow.SUSPEND, 0, 0);
}
