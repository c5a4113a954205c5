package X;

import com.lanvedor.jid.UserJid;

/** Takes the answer to removing one member, for the members view model. */
public final class RemoveMemberCallback {
    public final Object viewModel;
    public final UserJid jid;
    /** The error code of a failed removal, or 0. */
    public volatile int error;

    public RemoveMemberCallback(Object viewModel, UserJid jid) {
        this.viewModel = viewModel;
        this.jid = jid;
    }

    public void onError(int code) {
        // Volatile, so a code set on the answering thread is seen by other threads; a later error
        // overwrites it.
        error = code;
    }
}
