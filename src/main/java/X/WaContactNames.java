package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The names shown for contacts in the call screens (see ContactNameFormatter). */
public class WaContactNames extends ContactNameFormatter {
    /** Group subtitles (member names) already built, by group. */
    public final Map<GroupInfo, String> groupSubtitles = new ConcurrentHashMap<>();

    /**
     * The names of a group's members joined by ", " (at most limit, all when negative), from the
     * app's contact cache; kept in groupSubtitles when store. Null for a chat that is no group.
     */
    public static String getGroupParticipantNames(WaContactNames names, ContactInfo chat, int limit, boolean store) {
        // instanceof also covers a null chat, which gives null.
        if (!(chat instanceof GroupInfo)) {
            return null;
        }
        GroupInfo group = (GroupInfo) chat;
        // Built anew on every call, even when an entry is already stored; storing replaces the old
        // entry.
        String subtitle = ContactCache.loadSubtitle(ArrayListUtils.newContactCache(), group, limit, false);
        if (store) {
            // ConcurrentHashMap takes no null values, so a null subtitle with store set throws
            // NullPointerException.
            names.groupSubtitles.put(group, subtitle);
        }
        return subtitle;
    }
}
