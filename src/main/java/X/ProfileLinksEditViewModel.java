package X;

import androidx.lifecycle.ViewModel;

import common.BufferOverflow;

/** The profile links edit screen's state: the one-off messages it sends the screen. */
public class ProfileLinksEditViewModel extends ViewModel {
    /** The screen's one-off messages (ProfileLinksEditEvent); each emit waits for the screen. */
    public final ActionFlow messageEvents = new _1jU(BufferOverflow.SUSPEND, 0, 0);
}
