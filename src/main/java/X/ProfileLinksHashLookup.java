package X;

import com.lanvedor.jid.LidUserJid;
import com.lanvedor.jid.UserJid;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Finds the known users whose address hash (hex SHA-256 of the address) matches a hash. */
public class ProfileLinksHashLookup {
    /**
     * A copy-on-write set, so findByHash walks a snapshot and adds made during a lookup do not
     * disturb it.
     */
    private final Set<UserJid> users = new CopyOnWriteArraySet<>();

    /** Makes the user findable by its hash. */
    public void add(UserJid jid) {
        users.add(jid);
    }

    /** The hash of an address as notifications carry it. */
    public static String hashOf(UserJid jid) {
        try {
            // The hash is over the UTF-8 bytes of the raw string, so it depends on the address's
            // exact raw form.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(jid.getRawString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Each byte gives two lowercase hex digits, so 32 bytes give 64 characters; the
                // match is case-sensitive.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The known users (lid users when lid, else the others) whose address hash is the hash. */
    public List<UserJid> findByHash(String hash, boolean lid) {
        List<UserJid> found = new ArrayList<>();
        for (UserJid jid : users) {
            // The type test comes first, so users of the other kind are never hashed.
            if ((jid instanceof LidUserJid) == lid && hashOf(jid).equals(hash)) {
                found.add(jid);
            }
        }
        return found;
    }
}
