package X;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The chats with users of other messaging apps (interop chats), in the order they were added. */
public class InteropJidStore {
    private final CopyOnWriteArrayList<ContactJid> jids = new CopyOnWriteArrayList<>();

    public List<ContactJid> getAllJids() {
        // A copy: callers can change it without touching the store.
        return new ArrayList<>(jids);
    }

    public void add(ContactJid jid) {
        // Each jid is kept once, at the position of its first add; sameness is ContactJid.equals.
        jids.addIfAbsent(jid);
    }
}
