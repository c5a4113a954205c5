/*
 * Mutes one contact, adds it to a custom list whose mute also ends an hour ahead, and turns the
 * lists config on. It then runs the view model's remove-from-lists confirmation closure with that
 * contact selected. Because the list members are removed after runBlocking returns, the test polls
 * the list before checking that the dialog callback ran, the contact is unmuted and the list is
 * empty.
 */
package com.lanvedor.mute.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.ContactJid;
import X.ContextSwitcher;
import X.Jid;
import X.LabelInfo;
import X.ListType;
import X.ListsProvider;
import X.MuteChatStore;
import X.ServiceLocator;

import com.lanvedor.lists.ListsRepository;
import com.lanvedor.lists.product.ListsUtilImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Confirming "remove from lists" unmutes the chosen chats, takes them out of the muted lists, and tells the dialog. */
@RunWith(RobolectricTestRunner.class)
public class MuteChatInListRemoveFromListsTest {

    @Test
    public void confirmedChatsLeaveTheMutedLists() throws Exception {
        ContactJid alice = ContactJid.Companion.fromString("15550001111@s.whatsapp.net");
        MuteChatStore store = ServiceLocator.get(33580);
        // 3_600_000 ms is one hour, so both the chat mute and the list mute are still active when
        // the closure runs.
        long later = System.currentTimeMillis() + 3_600_000L;
        store.mute(alice, later);
        ListsRepository lists = ServiceLocator.get(33359);
        // A custom list named "Work", built before the contact is added to it.
        LabelInfo work = new LabelInfo(ListType.CUSTOM_LIST, "Work", 0, 0, 1, 1L, 0, 7L, 0L, 7L, 0L, false, false);
        lists.putLabel(work, Collections.singletonList((Jid) alice));
        // The list gets the same mute end time as the chat.
        lists.setMuteEndTime(work.id, later);
        // Turns the lists feature on in the repository's config.
        lists.config.enabled = true;

        MuteChatInListViewModel viewModel = new MuteChatInListViewModel(new ListsProvider());
        // The confirmation path is driven for a supported list.
        viewModel.supportedList = true;
        viewModel.selectedChats = Arrays.asList(alice);
        AtomicBoolean told = new AtomicBoolean();
        // runBlocking runs the confirmation closure to completion; its last argument is the dialog
        // callback, which records that it was called.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(
                new MuteChatInListViewModel$onRemoveFromListsConfirmed$1(new ListsUtilImpl(), viewModel, null, () -> {
                    told.set(true);
                    return null;
                })));

        // Polls up to 100 times with 20 ms sleeps, about 2 seconds, and stops as soon as the list
        // is empty.
        for (int i = 0; i < 100 && !lists.labelMembers.get(work.id).isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertTrue(told.get());
        assertFalse(store.isMuted(alice));
        assertTrue(lists.labelMembers.get(work.id).isEmpty());
    }
}
