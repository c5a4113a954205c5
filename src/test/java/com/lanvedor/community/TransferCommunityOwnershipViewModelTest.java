/*
 * Checks that loadParentContact moves the community's parent row from a ContactCache into the view
 * model's contactState. The cache is filled before the view model is built, and the state is
 * checked to start without a contact. The load closure is then run to completion with runBlocking.
 */
package com.lanvedor.community;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import X.CommunityKey;
import X.ContactCache;
import X.ContactRow;
import X.ContextSwitcher;
import X.TransferCommunityOwnershipViewModel;
import X.UiState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** The transfer-community-ownership view model: loading the parent contact puts the community's row in its state. */
public class TransferCommunityOwnershipViewModelTest {

    @Test
    public void loadsTheCommunitysParentGroup() throws Exception {
        CommunityKey community = new CommunityKey("120363000000777");
        ContactCache contacts = new ContactCache();
        ContactRow parent = new ContactRow(community);
        parent.name = "Neighbours";
        contacts.put(parent);
        TransferCommunityOwnershipViewModel viewModel = new TransferCommunityOwnershipViewModel(contacts, community);
        // Asserting null first shows that the contact comes from the load closure and not from the
        // constructor.
        assertNull(((UiState) viewModel.contactState.getValue()).contact);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new TransferCommunityOwnershipViewModel$loadParentContact$1(viewModel, null)));

        // assertSame checks identity, so the state must carry the very row that was put in the
        // cache.
        assertSame(parent, ((UiState) viewModel.contactState.getValue()).contact);
    }
}
