package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The participants of the user's groups, each once; one store for the app. */
public final class GroupStore {
    /**
     * The field is volatile so that the double-checked creation in getInstance hands other threads
     * a complete store.
     */
    private static volatile GroupStore instance;

    /** One participant: who they are and whether it is the user. */
    public static final class Participant {
        public final UserJid jid;
        private final boolean self;

        public Participant(UserJid jid, boolean self) {
            this.jid = jid;
            this.self = self;
        }

        public boolean isSelf() {
            return self;
        }
    }

    /**
     * The map is keyed by string, so each key holds one participant. It is concurrent, so reads
     * may run while others write.
     */
    private final Map<String, Participant> participants = new ConcurrentHashMap<>();

    public static GroupStore getInstance() {
        if (instance == null) {
            synchronized (GroupStore.class) {
                if (instance == null) {
                    instance = new GroupStore();
                }
            }
        }
        return instance;
    }

    public List<Participant> getParticipants() {
        // This returns a copy. Callers may keep or change it without touching the store, and get
        // an empty list when there are none.
        return new ArrayList<>(participants.values());
    }
}
