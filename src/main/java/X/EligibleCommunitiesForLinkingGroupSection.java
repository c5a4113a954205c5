package X;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The picker section of the communities a group can be linked to, with each one's member counts. */
public class EligibleCommunitiesForLinkingGroupSection {
    /** The communities' rows. */
    public final ArrayList<ContactRow> contacts;
    /** The member counts of each community, by address. */
    public final Map<Jid, GroupStats> groupInfoMap;

    public EligibleCommunitiesForLinkingGroupSection(List<ContactRow> contacts, Map<Jid, GroupStats> groupInfoMap) {
        // Copied into a new list, so later changes to the caller's list don't reach the section.
        this.contacts = new ArrayList<>(contacts);
        // The map is kept as given, not copied.
        this.groupInfoMap = groupInfoMap;
    }
}
