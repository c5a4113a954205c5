/*
 * Builds the communities section from two community rows and a stats map with an entry only for
 * the first. It then runs the section's get-contacts closure to completion. The rows come back in
 * input order, each wrapped with its counts, and the community missing from the map gets zero.
 */
package com.lanvedor.contact.picker.section;

import static org.junit.Assert.assertEquals;

import X.ContactJid;
import X.ContactRow;
import X.ContactRowWithStats;
import X.ContextSwitcher;
import X.EligibleCommunitiesForLinkingGroupSection;
import X.GroupStats;
import X.Jid;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** The communities section shows each community with its member counts (none when unknown). */
public class EligibleCommunitiesSectionTest {
    @Test
    @SuppressWarnings("unchecked")
    public void rowsCarryTheirCommunitysCounts() throws Exception {
        ContactRow known = new ContactRow((ContactJid) Jid.fromString("120363000000000011@g.us"));
        known.rawJid = "120363000000000011@g.us";
        ContactRow unknown = new ContactRow((ContactJid) Jid.fromString("120363000000000012@g.us"));
        unknown.rawJid = "120363000000000012@g.us";
        // The stats map is keyed by a jid parsed from the first row's string, so the lookup
        // depends on jid equality rather than object identity.
        EligibleCommunitiesForLinkingGroupSection section = new EligibleCommunitiesForLinkingGroupSection(
                Arrays.asList(known, unknown), Collections.singletonMap(Jid.fromString("120363000000000011@g.us"), new GroupStats(4, 9)));

        List<ContactRowWithStats> rows = (List<ContactRowWithStats>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new SectionsEligibleCommunitiesForLinkingGroupSectionGetSectionContactsClosure(section, null)));

        assertEquals(2, rows.size());
        // GroupStats(4, 9) comes back as activeCount 4 and totalCount 9, so the constructor's
        // first argument is the active count.
        assertEquals(4, rows.get(0).activeCount);
        assertEquals(9, rows.get(0).totalCount);
        assertEquals(0, rows.get(1).totalCount);
    }
}
