/*
 * Holds a search query, the chats picked by the user and whether the current list is supported,
 * and clears those chats from the mute store. The onRemoveFromListsConfirmed coroutine calls
 * removeSelectedChats after handing the same chats to the lists repository.
 */
package com.lanvedor.mute.ui;

import X.IteratorUtils;
import common.ParameterChecks;
import X.ViewModel;
import X.ServiceLocator;
import X.ContactJid;
import X.ListsProvider;
import X.MuteChatStore;

import java.util.Iterator;
import java.util.List;

public final class MuteChatInListViewModel extends ViewModel {
    public final ListsProvider listsProvider;
    public final MuteChatStore muteChatStore;
    public String query;
    public boolean supportedList;
    public List selectedChats;

    public MuteChatInListViewModel(ListsProvider listsProvider) {
        super();
        // A null provider fails the check at construction, before any field is set.
        ParameterChecks.checkNotNull(listsProvider, 1);
        this.listsProvider = listsProvider;
        // The store is looked up by its numeric service id
        this.muteChatStore = (MuteChatStore) ServiceLocator.get(33580);
    }

    public final void removeSelectedChats() {
        // Nothing is removed unless supportedList is true and selectedChats is non-null; an empty
        // list removes nothing.
        if (this.supportedList) {
            List selectedChats = this.selectedChats;
            if (selectedChats != null) {
                Iterator iterator = selectedChats.iterator();
                while (iterator.hasNext()) {
                    // Each element is treated as a ContactJid and removed from the store one at a
                    // time.
                    ContactJid contactJid = IteratorUtils.next(iterator);
                    this.muteChatStore.remove(contactJid);
                }
            }
        }
    }
}
