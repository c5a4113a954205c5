/*
 * Builds the contact list for the section of communities eligible for group linking. The coroutine
 * body copies each ContactRow in the section's contacts into a ContactRowWithStats. The two counts
 * come from the section's groupInfoMap, looked up by the jid parsed from the row's raw jid. The
 * result is wrapped by ValueUtils.toSectionList. The body never suspends, so it runs to completion
 * in the label 0 branch.
 */
package com.lanvedor.contact.picker.section;

import X.CollectionUtils;
import X.ContactRow;
import X.ContactRowWithStats;
import X.Continuation;
import X.EligibleCommunitiesForLinkingGroupSection;
import X.GroupStats;
import X.IteratorUtils;
import X.Jid;
import X.JidFactory;
import X.ListFactory;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;
import X.ValueUtils;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SectionsEligibleCommunitiesForLinkingGroupSectionGetSectionContactsClosure extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final EligibleCommunitiesForLinkingGroupSection this$0;

    public SectionsEligibleCommunitiesForLinkingGroupSectionGetSectionContactsClosure(EligibleCommunitiesForLinkingGroupSection eligibleCommunitiesForLinkingGroupSection, Continuation continuation) {
        super(2, continuation);
        this.this$0 = eligibleCommunitiesForLinkingGroupSection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            EligibleCommunitiesForLinkingGroupSection section = this.this$0;
            AbstractCollection contacts = section.contacts;
            // newListFor is given the source collection, and rows are then appended in the
            // source's iteration order, so the output order matches the input.
            AbstractCollection mutableListCopy = CollectionUtils.newListFor(contacts);
            Iterator it = contacts.iterator();
            while (it.hasNext()) {
                ContactRow contactRow = IteratorUtils.nextContactRow(it);
                JidFactory factory = Jid.FACTORY;
                // Rows whose raw jid does not parse yield null here and get zero counts below
                // instead of being dropped.
                Jid nullable = JidFactory.parse(contactRow.rawJid);
                int i = 0;
                ContactRowWithStats contactRowWithStats;
                // i holds the total count and stays 0 unless stats are found.
                if (nullable != null) {
                    GroupStats groupStats = section.groupInfoMap.get(nullable);
                    int activeCount;
                    // A parsed jid with no map entry also gets zero counts. For example, stats
                    // with activeCount 3 and totalCount 10 give ContactRowWithStats(row, 3, 10),
                    // while a missing entry gives (row, 0, 0).
                    if (groupStats != null) {
                        activeCount = groupStats.activeCount;
                        i = groupStats.totalCount;
                    } else {
                        activeCount = 0;
                    }
                    contactRowWithStats = new ContactRowWithStats(contactRow, activeCount, i);
                } else {
                    // The count is preserved: every input row yields exactly one output row.
                    contactRowWithStats = new ContactRowWithStats(contactRow, 0, 0);
                }
                mutableListCopy.add(contactRowWithStats);
            }
            // The accumulated collection is converted with ListFactory.toList before being wrapped
            // as the section result.
            return ValueUtils.toSectionList(ListFactory.toList(mutableListCopy));
        }
        throw ThrowableFactory.coroutineStateError();
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SectionsEligibleCommunitiesForLinkingGroupSectionGetSectionContactsClosure(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new SectionsEligibleCommunitiesForLinkingGroupSectionGetSectionContactsClosure(this.this$0, (Continuation) obj2).invokeSuspend(UnitValue.INSTANCE);
    }
}
