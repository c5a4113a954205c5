package common;

import com.lanvedor.jid.UserJid;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The lid users to whom this user's phone number has been shared. */
public class UsernameSharedStore {
    private final Set<String> shared = Collections.newSetFromMap(new ConcurrentHashMap<>());

    /** Records that the phone number was shared with the user. */
    public void markShared(UserJid jid) {
        // Keyed by the jid's raw string, so jids with equal raw strings count as one user; marking
        // twice changes nothing.
        shared.add(jid.getRawString());
    }

    /** Whether the phone number was shared with the user. */
    public boolean isShared(UserJid jid) {
        return shared.contains(jid.getRawString());
    }
}
