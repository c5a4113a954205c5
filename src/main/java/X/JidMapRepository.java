package X;

import com.lanvedor.jid.LidUserJid;
import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.jid.UserJid;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The known pairs of a user's phone address and lid address, shared by all instances. */
public class JidMapRepository {
    /**
     * Static, so every instance reads and writes the same map, and entries are never removed.
     * ConcurrentHashMap refuses nulls, so putMapping with a null address throws.
     */
    private static final Map<UserJid, UserJid> MAPPED = new ConcurrentHashMap<>();

    /** Records that the phone address and the lid address are the same user. */
    public void putMapping(PhoneUserJid phoneJid, LidUserJid lidJid) {
        // Both directions are stored so lookups work from either address. The two puts are not
        // atomic together, so a reader in between can find only one direction.
        MAPPED.put(phoneJid, lidJid);
        MAPPED.put(lidJid, phoneJid);
    }

    /** The other address of the same user (lid for a phone address and back), or null. */
    public UserJid getMappedJid(UserJid jid) {
        // Null is answered directly because ConcurrentHashMap.get(null) throws.
        return jid == null ? null : MAPPED.get(jid);
    }

    /** The phone address of a lid chat when known (else the chat itself); other chats as they are. */
    public ChatJid toPhoneJid(ChatJid jid, boolean unused) {
        // The boolean argument is ignored.
        if (jid instanceof LidUserJid) {
            UserJid phone = getMappedJid((UserJid) jid);
            return phone != null ? phone : jid;
        }
        return jid;
    }

    /** The lid address of a phone-number chat when known (else the chat itself); other chats as they are. */
    public ChatJid toLidJid(ChatJid jid, boolean unused) {
        // The boolean argument is ignored.
        if (jid instanceof PhoneUserJid) {
            UserJid lid = getMappedJid((UserJid) jid);
            return lid != null ? lid : jid;
        }
        return jid;
    }

    /** The other address of the same user (see getMappedJid), or null when none is known. */
    public com.lanvedor.jid.UserJid mapJid(com.lanvedor.jid.UserJid jid) {
        return getMappedJid(jid);
    }
}
