package common;

import X.ContactRow;
import X.ValuePair;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The usernames known on this device, with the contact of each and its optional pin. */
public class UsernameRepository {
    private final Map<String, Object[]> byUsername = new ConcurrentHashMap<>();

    /** Records that the contact has the username, guarded by the pin (null for none). */
    public void put(String username, String pin, ContactRow contact) {
        // Lower-cased with the ROOT locale, so matching ignores case the same way in every locale;
        // a later put in any casing replaces the entry, and the original spelling is kept for
        // results.
        byUsername.put(username.toLowerCase(Locale.ROOT), new Object[] {contact, pin, username});
    }

    /**
     * The contact with the username (case ignored) and the lookup result (with the username as
     * stored), or null when unknown or when the username has a pin that differs from the one given.
     */
    public ValuePair<ContactRow, UsernameSearchResult> find(String username, String pin) {
        if (username == null) {
            return null;
        }
        Object[] entry = byUsername.get(username.toLowerCase(Locale.ROOT));
        // A pinned username needs an equal pin; an unpinned one matches any pin, null included.
        if (entry == null || (entry[1] != null && !entry[1].equals(pin))) {
            return null;
        }
        return ValuePair.of((ContactRow) entry[0], new UsernameSearchResult(UsernameSearchResult.TYPE_USER, (String) entry[2]));
    }
}
