package X;

import java.util.HashMap;
import java.util.Map;

/** Looks contacts' badges up in a badge map. */
public final class BadgeMapHelper {
    private BadgeMapHelper() {
    }

    /** The badges of the contacts (those that have one), by address. */
    public static Map<ContactJid, ProfileBadge> findBadges(Map<ContactJid, ProfileBadge> badges, ContactJid... contacts) {
        Map<ContactJid, ProfileBadge> found = new HashMap<>();
        for (ContactJid contact : contacts) {
            // Null contacts are skipped before the lookup, since some maps, like
            // ConcurrentHashMap, reject null keys.
            ProfileBadge badge = contact == null ? null : badges.get(contact);
            if (badge != null) {
                found.put(contact, badge);
            }
        }
        // Always a new map; contacts without a badge are left out rather than mapped to null.
        return found;
    }
}
