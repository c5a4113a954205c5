package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The bots' memories about the user, kept on the device: for each bot chat, whether the user was
 * shown that the bot remembers (its disclosure), by disclosure kind.
 */
public class UgcMemoryStore {
    /**
     * A concurrent map so chats can be checked from several threads; a missing key reads as not
     * shown.
     */
    private final Map<String, Boolean> disclosures = new ConcurrentHashMap<>();

    private static String key(ContactJid jid, int kind) {
        // E.g. raw string "abc" and kind 2 give "abc#2".
        return jid.getRawString() + "#" + kind;
    }

    /** Whether the chat's disclosure of the kind was shown (false for no chat). */
    public static Boolean hasDisclosure(UgcMemoryStore store, ContactJid jid, int kind) {
        // A null jid returns false before any key is built; a null store throws.
        return jid != null && Boolean.TRUE.equals(store.disclosures.get(key(jid, kind)));
    }
}
