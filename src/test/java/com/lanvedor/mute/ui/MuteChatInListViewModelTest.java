/*
 * Checks that the mute-in-list view model unmutes only the selected chats, and only when its list
 * is marked supported. Before each test both contacts are muted for an hour in the shared mute
 * store and the first alone is selected.
 */
package com.lanvedor.mute.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import X.ContactJid;
import X.ListsProvider;
import X.MuteChatStore;
import X.ServiceLocator;

/** The mute-in-list dialog's view model: unmuting the chats picked from a list. */
@RunWith(RobolectricTestRunner.class)
public class MuteChatInListViewModelTest {
    private final ContactJid alice = ContactJid.Companion.fromString("15550001111@s.whatsapp.net");
    private final ContactJid bob = ContactJid.Companion.fromString("15550002222@s.whatsapp.net");
    private MuteChatStore store;
    private MuteChatInListViewModel viewModel;

    @Before
    public void setUp() {
        // The store comes from the service locator, and the view model is expected to change that
        // same store.
        store = ServiceLocator.get(33580);
        // 3_600_000 ms is one hour ahead, so both mutes are active during the test.
        long later = System.currentTimeMillis() + 3_600_000L;
        store.mute(alice, later);
        store.mute(bob, later);
        viewModel = new MuteChatInListViewModel(new ListsProvider());
        // Only the first contact is selected; the second stays muted as a control.
        viewModel.selectedChats = Arrays.asList(alice);
    }

    @Test
    public void removesTheSelectedChatsFromTheMuteStoreOfASupportedList() {
        viewModel.supportedList = true;
        // Only the selected chat is unmuted; the unselected one keeps its mute.
        viewModel.removeSelectedChats();
        assertFalse(store.isMuted(alice));
        assertTrue(store.isMuted(bob));
    }

    @Test
    public void leavesTheStoreAloneForAnUnsupportedList() {
        // supportedList is not set here, and the call leaves the store unchanged.
        viewModel.removeSelectedChats();
        assertTrue(store.isMuted(alice));
    }
}
