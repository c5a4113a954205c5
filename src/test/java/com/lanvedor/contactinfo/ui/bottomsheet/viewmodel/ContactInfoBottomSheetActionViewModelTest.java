/*
 * Checks the action list that the contact info bottom sheet builds for a contact in no group. The
 * app is launched, and the contact row is registered in the helper the view model reads from. The
 * view model is built with an unconfined coroutine scope so that updateItemList finishes
 * synchronously. The resulting UI state must carry that same row and the four contact actions in
 * order.
 */
package com.lanvedor.contactinfo.ui.bottomsheet.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import X.ArrayListUtils;
import X.ContactInfoState;
import X.ContactRow;
import X.CoroutineScopeHolder;
import X.LaunchArgs;
import X.ListItem;
import X.StateHost;

import com.lanvedor.jid.UserJid;
import com.pelnerio.StartApp;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The contact info sheet's actions for a contact outside any group: view, invite, group invite and encryption. */
@RunWith(RobolectricTestRunner.class)
public class ContactInfoBottomSheetActionViewModelTest {

    @Test
    public void contactOutsideGroupsGetsTheContactActions() {
        StartApp.launch();
        UserJid me = X.UserJidCompanion.fromStringOrNull("15550000000@s.whatsapp.net");
        UserJid friend = X.UserJidCompanion.fromStringOrNull("15550002222@s.whatsapp.net");
        ContactRow friendRow = new ContactRow(friend);
        friendRow.name = "Friend";
        ArrayListUtils.groupInfoHelper().put(friendRow);
        // Unconfined dispatch runs launched work at once on the calling thread, so the state is
        // ready once updateItemList returns. The same holder is passed for both scope arguments.
        CoroutineScopeHolder now = new CoroutineScopeHolder(Dispatchers.getUnconfined());
        ContactInfoBottomSheetActionViewModel viewModel = new ContactInfoBottomSheetActionViewModel(new StateHost(), new LaunchArgs(),
                null, me, friend, null, null, now, now);

        ContactInfoBottomSheetActionViewModel.updateItemList(viewModel, false);

        ContactInfoState state = (ContactInfoState) viewModel.uiStateFlow.getValue();
        assertSame(friendRow, state.contact);
        List<String> actions = new ArrayList<>();
        for (ListItem item : state.items) {
            // Null entries in the item list are skipped, so only real actions are compared.
            if (item != null) {
                actions.add(item.toString());
            }
        }
        // Order matters here, because List.equals compares the two lists position by position.
        assertEquals(List.of("view_contact", "invite", "group_invite", "encryption"), actions);
    }
}
