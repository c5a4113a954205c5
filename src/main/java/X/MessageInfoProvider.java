package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The translation info of messages, by the message's row id. */
public class MessageInfoProvider {
    private final Map<Long, MessageInfo> byRowId = new ConcurrentHashMap<>();

    /** The info of the message with the row id, or null when it was never translated. */
    public MessageInfo getByRowId(long rowId) {
        return byRowId.get(rowId);
    }

    /** Records one more translation of the message with the row id. */
    public MessageInfo recordTranslation(long rowId, String sourceLanguage, String targetLanguage, boolean automatic) {
        // compute is atomic for each row id, so concurrent translations of one message each add
        // one. The stored info is changed in place, so an info already handed out sees the update.
        return byRowId.compute(rowId, (id, info) -> {
            MessageInfo updated = info != null ? info : new MessageInfo();
            updated.sourceLanguage = sourceLanguage;
            updated.targetLanguage = targetLanguage;
            updated.autoTranslated = automatic;
            // A null count counts as 0, so the first translation sets 1.
            updated.translationCount = (updated.translationCount == null ? 0 : updated.translationCount) + 1;
            return updated;
        });
    }
}
