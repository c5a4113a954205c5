package X;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sends group requests to the messaging server. Stands in for that server, which can't be had
 * here: each group's description (its id and text) is kept on this device, and a set-description
 * request is answered as the server answers it: accepted when it names the group's current
 * description id as the one it replaces, refused with 409 (conflict) otherwise.
 */
public class ProtocolClient {
    /** The conflict code: the request replaces a description that is no longer the current one. */
    public static final int CONFLICT = 409;

    /** A group's description as the server holds it. */
    public static final class Description {
        public final String id;
        public final String text;

        Description(String id, String text) {
            this.id = id;
            this.text = text;
        }
    }

    /**
     * Static, so every client shares one store, which lasts as long as the process.
     */
    private static final Map<GroupJid, Description> DESCRIPTIONS = new ConcurrentHashMap<>();

    /**
     * Replaces the group's description previousId (null when it has none) by description under
     * newId; a null newId clears it. The handler is told the outcome.
     */
    public void sendSetDescription(SetDescriptionResponseHandler handler, GroupJid group, String previousId, String newId, String description) {
        // The lock makes the check and the write one step, so two requests naming the same
        // previous id cannot both succeed.
        synchronized (DESCRIPTIONS) {
            Description current = DESCRIPTIONS.get(group);
            // A null previousId matches only a group that has no description.
            if (!Objects.equals(current == null ? null : current.id, previousId)) {
                handler.onError(CONFLICT);
                return;
            }
            if (newId == null) {
                DESCRIPTIONS.remove(group);
            } else {
                DESCRIPTIONS.put(group, new Description(newId, description));
            }
        }
        // Called after the lock is released, so the handler never runs while holding it.
        handler.onSuccess(newId);
    }
}
