package X;

import com.lanvedor.jid.UserJid;

import java.util.List;

/** The memory sheet showing the memories a bot kept from one message, with the message's sender. */
public final class LoadedMemoryState {
    public final UserJid sender;
    /**
     * The list passed in is held as it is, not copied.
     */
    public final List memories;

    public LoadedMemoryState(UserJid sender, List memories) {
        this.sender = sender;
        this.memories = memories;
    }
}
