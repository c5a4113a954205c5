package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The parent links of messages (which message each one replies to), kept by key and applied to
 * the stored messages when loaded.
 */
public class ParentAssociationStore {
    /**
     * Null child or parent keys are rejected by ConcurrentHashMap. A later recordParent for the
     * same child replaces the earlier parent.
     */
    private final Map<MessageKey, MessageKey> parents = new ConcurrentHashMap<>();
    private final MessageStore messageStore;

    public ParentAssociationStore(MessageStore messageStore) {
        this.messageStore = messageStore;
    }

    /** Records that the message of child replies to the message of parent. */
    public void recordParent(MessageKey child, MessageKey parent) {
        parents.put(child, parent);
    }

    /** Sets the reply parent of each stored message among the keys whose parent is known and stored. */
    public void loadAssociations(Association[] associations) {
        for (Association association : associations) {
            // Only message keys can be linked; other associations are skipped.
            if (!(association instanceof MessageKey)) {
                continue;
            }
            MessageKey key = (MessageKey) association;
            MessageKey parentKey = parents.get(key);
            Message<?> message = messageStore.getMessage(key);
            Message<?> parent = parentKey == null ? null : messageStore.getMessage(parentKey);
            // Both messages must be loaded. Otherwise the link stays recorded and can be applied
            // on a later load.
            if (message != null && parent != null) {
                message.replyParent = parent;
            }
        }
    }
}
