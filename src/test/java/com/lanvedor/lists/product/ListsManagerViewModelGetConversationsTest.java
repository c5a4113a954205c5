/*
 * Seeds the shared repository with a two-member list, gives the view model one unrelated chat, and
 * runs the get-conversations closure to completion. The test expects the view model's chats to be
 * replaced, not extended, by the list's members, and lastQuery to take the list's name.
 */
package com.lanvedor.lists.product;

import static org.junit.Assert.assertEquals;

import X.ContextSwitcher;
import X.Dispatcher;
import X.LabelInfo;
import X.ListType;
import X.ServiceRegistry;

import com.lanvedor.jid.UserJid;
import com.lanvedor.lists.ListsRepository;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Opening a list in the list editor loads its chats into the editor and keeps its name as the saved one. */
@RunWith(RobolectricTestRunner.class)
public class ListsManagerViewModelGetConversationsTest {

    @Test
    public void loadsTheListsChats() throws Exception {
        ListsRepository repository = (ListsRepository) ServiceRegistry.get(33359);
        UserJid ann = UserJid.parse("15550000041@s.whatsapp.net");
        UserJid bob = UserJid.parse("15550000042@s.whatsapp.net");
        LabelInfo family = new LabelInfo(ListType.CUSTOM_LIST, "Family", 0, 0, 2, 2L, 2, 61L, 0L, 1L, 0L, false, false);
        repository.putLabel(family, Arrays.asList(ann, bob));
        ListsManagerViewModel viewModel = new ListsManagerViewModel(new Dispatcher(Dispatchers.getUnconfined()), false);
        // This extra chat must be gone afterwards, which shows that loading drops the editor's
        // earlier picks.
        viewModel.chatJids.add(UserJid.parse("15550000043@s.whatsapp.net"));

        // runBlocking returns only after the closure completes, so the chat list can be checked
        // directly.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new ListsManagerViewModelGetConversationsClosure(family, viewModel, null)));

        assertEquals(Arrays.asList(ann, bob), viewModel.chatJids);
        assertEquals(family.labelName, viewModel.lastQuery);
    }
}
