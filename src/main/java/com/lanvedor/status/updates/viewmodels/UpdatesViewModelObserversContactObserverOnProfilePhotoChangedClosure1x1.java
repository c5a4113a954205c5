/*
 * Reacts to a change in one contact's profile photo by pointing cached rows that show that contact
 * at a newly fetched contact object, then waking the observers of the view model's live data. The
 * contact is looked up through the observers' contact manager and replaced by its primary contact
 * when one exists. For a user identifier, it updates the first matching row in the status list and
 * in the suggested list, and in the search results when the search state is visible, notifying
 * each holder that changed. For any other identifier it re-notifies the tab state only if the
 * contact appears in its recent, viewed or muted lists.
 */
package com.lanvedor.status.updates.viewmodels;

import X.CollectionUtils;
import X.AbPropsFlags;
import X.ContactJid;
import X.ContactRow;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.Intrinsics;
import X.JidUtils;
import X.ListItem;
import X.LiveDataUtils;
import X.PromptFlow;
import X.ResultUtils;
import X.StateLiveData;
import X.StatusRowItem;
import X.SuspendLambda;
import X.TabState;
import X.Unit;
import X.UpdatesState;
import X.UpdatesViewModelObservers;
import X.ContactListItem;

import java.util.Iterator;
import java.util.List;

/**
 * A single-step suspend block: create copies the captured observers and identifier into a new
 * instance bound to the given continuation, and invoke runs that instance through invokeSuspend
 * with Unit.
 */
public final class UpdatesViewModelObserversContactObserverOnProfilePhotoChangedClosure1x1 extends SuspendLambda implements Function2 {
    public int label;
    public final UpdatesViewModelObservers observers;
    public final ContactJid contactJid;

    public UpdatesViewModelObserversContactObserverOnProfilePhotoChangedClosure1x1(ContactJid jid, UpdatesViewModelObservers viewModelObservers, Continuation continuation) {
        super(2, continuation);
        observers = viewModelObservers;
        contactJid = jid;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        UpdatesViewModelObservers viewModelObservers = observers;
        ContactJid jid = contactJid;
        return new UpdatesViewModelObserversContactObserverOnProfilePhotoChangedClosure1x1(jid, viewModelObservers, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((UpdatesViewModelObserversContactObserverOnProfilePhotoChangedClosure1x1) CoroutineInvoker.create(continuation, scope, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs to the end without suspending, so label stays 0 and any other value is rejected by
     * throwing. A failure passed in as the result is rethrown before any work starts.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw CollectionUtils.resumeBeforeInvoke();
        }
        ResultUtils.throwOnFailure(result);
        UpdatesViewModelObservers viewModelObservers = observers;
        UpdatesViewModel model = viewModelObservers.viewModel;
        // When the fetched contact has a primary contact, the primary is used instead, so both the
        // identifier compared below and the object stored into rows come from the primary.
        ContactRow contact = viewModelObservers.contactManager.getOrCreateContact(contactJid);
        ContactRow primary = contact.getPrimaryContact();
        if (primary != null) {
            contact = primary;
        }
        ContactJid jid = contact.jid;
        StateLiveData liveData;
        if (JidUtils.isUserJid(jid)) {
            // Searches linearly for the first status item whose contact identifier equals jid,
            // leaving candidate null if none matches. match is also reset to null here, so the
            // search-results loop further down starts from null.
            Iterator iterator = UpdatesViewModel.getStatusItems(model).iterator();
            Object match;
            Object candidate;
            do {
                boolean hasNext = iterator.hasNext();
                match = null;
                if (!hasNext) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Intrinsics.areEqual(((ContactListItem) candidate).contact.jid, jid));
            ContactListItem item = (ContactListItem) candidate;
            if (item != null) {
                // Only the first match is changed. The status list's live data is then notified so
                // observers redraw, even though the list object itself is unchanged.
                item.contact = contact;
                LiveDataUtils.notifyChanged(model.statusItemsData);
            }
            // The suggested list may be absent; when it is, this whole step is skipped.
            PromptFlow promptFlow = model.suggestedItemsData;
            List list = AbPropsFlags.getListValue(promptFlow);
            if (list != null) {
                Iterator promptIterator = list.iterator();
                Object entry;
                do {
                    if (!promptIterator.hasNext()) {
                        entry = null;
                        break;
                    }
                    entry = promptIterator.next();
                } while (!Intrinsics.areEqual(((ListItem) entry).contact.jid, jid));
                ListItem listItem = (ListItem) entry;
                if (listItem != null) {
                    listItem.contact = contact;
                    LiveDataUtils.notifyChanged(promptFlow);
                }
            }
            // The search results are patched only while the search state is non-null and visible;
            // otherwise they are left as they are.
            liveData = model.searchStateData;
            UpdatesState state = (UpdatesState) liveData.getValue();
            if (state != null && state.visible) {
                UpdatesState currentState = (UpdatesState) liveData.getValue();
                if (currentState != null) {
                    List rowItems = currentState.items;
                    if (rowItems != null) {
                        for (Object element : rowItems) {
                            Object candidateRow;
                            Object matchedRow = candidateRow = element;
                            if (Intrinsics.areEqual(((StatusRowItem) candidateRow).contact.jid, jid)) {
                                match = matchedRow;
                                break;
                            }
                        }
                        StatusRowItem rowItem = (StatusRowItem) match;
                        if (rowItem != null) {
                            rowItem.contact = contact;
                            LiveDataUtils.notifyChanged(liveData);
                        }
                    }
                }
            }
        } else {
            // Non-user identifiers leave the rows untouched. The tab state is re-published only
            // when the contact appears in its recent, viewed or muted list, checked in that order
            // and stopping at the first hit.
            liveData = model.tabStateData;
            TabState tabState = (TabState) liveData.getValue();
            if (tabState != null && (TabState.containsContact(contact, tabState.recentItems) || TabState.containsContact(contact, tabState.viewedItems) || TabState.containsContact(contact, tabState.mutedItems))) {
                LiveDataUtils.notifyChanged(liveData);
            }
        }
        return Unit.INSTANCE;
    }
}
