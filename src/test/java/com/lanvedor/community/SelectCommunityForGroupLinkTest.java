/*
 * Links a group to a community twice through the select community view model's link closure, each
 * run inside runBlocking. Two communities are registered in the group repository first. The first
 * link should end in a completed state with no error, record the parent and log one success. A
 * second link to the other community should end in a linked state, with the parent still the first
 * community.
 */
package com.lanvedor.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import X.CompletedState;
import X.ContextSwitcher;
import X.GroupJid;
import X.GroupParticipants;
import X.GroupRepository;
import X.Jid;
import X.LinkedState;
import X.SelectCommunityForGroupViewModel;
import X.ServiceRegistry;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Putting a group into a community links it once; a group already in another community is refused as linked. */
@RunWith(RobolectricTestRunner.class)
public class SelectCommunityForGroupLinkTest {

    @Test
    public void linkingPutsTheGroupInTheCommunityAndRefusesASecondCommunity() throws Exception {
        // The group repository comes from the service registry under id 66041.
        GroupRepository groups = (GroupRepository) ServiceRegistry.get(66041);
        GroupJid first = (GroupJid) Jid.fromString("120363000000000101@g.us");
        GroupJid second = (GroupJid) Jid.fromString("120363000000000102@g.us");
        GroupJid group = (GroupJid) Jid.fromString("120363000000000103@g.us");
        // Both parents are registered, with true as their last argument, before any link is tried.
        groups.putGroup(first, new GroupParticipants(), true);
        groups.putGroup(second, new GroupParticipants(), true);

        SelectCommunityForGroupViewModel viewModel = new SelectCommunityForGroupViewModel();
        // The trailing null and false are passed as they stand; the closure runs to completion
        // before the state is read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new SelectCommunityForGroupViewModel$linkGroup$1(viewModel, group, first, null, false)));
        assertTrue(viewModel.state.getValue() instanceof CompletedState);
        assertNull(((CompletedState) viewModel.state.getValue()).error);
        // Parents are keyed by the group's raw string and hold the community's raw string.
        assertEquals(first.getRawString(), viewModel.repository.parents.get(group.getRawString()));
        assertEquals(1, viewModel.eventLogger.successes);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new SelectCommunityForGroupViewModel$linkGroup$1(viewModel, group, second, null, false)));
        // The already linked group is refused: the state is linked rather than completed, and the
        // stored parent is unchanged.
        assertTrue(viewModel.state.getValue() instanceof LinkedState);
        assertEquals(first.getRawString(), viewModel.repository.parents.get(group.getRawString()));
    }
}
