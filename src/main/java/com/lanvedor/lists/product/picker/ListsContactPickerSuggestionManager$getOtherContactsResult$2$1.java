/*
 * Loads the other-contacts section as a one-pass coroutine block and tags each row by whether its
 * jid is already in the list. It reads the experiment config, contact loader and cache from the
 * manager's OtherContactsLoader. It wraps the loader and the cache in AlwaysSyncedContactLoader
 * instances and calls loadContacts. Each returned row then goes through
 * BidiUtilsWrapper.addWithFlag before the collected rows are returned as a list.
 */
package com.lanvedor.lists.product.picker;

import X.AbConfig;
import X.AbPropsUtils;
import X.AlwaysSyncedContactLoader;
import X.BidiUtilsWrapper;
import X.CollectionUtils;
import X.CommonUtils;
import X.Constants;
import X.ContactCache;
import X.ContactHandler;
import X.ContactRow;
import X.Continuation;
import X.CoroutineInvoker;
import X.ExperimentFlags;
import X.Function2;
import X.OtherContactsLoader;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ListsContactPickerSuggestionManager$getOtherContactsResult$2$1 extends SuspendLambda implements Function2 {
public int label;
public final ListsContactPickerSuggestionManager manager;
public final Set chatJidsInList;

public ListsContactPickerSuggestionManager$getOtherContactsResult$2$1(
        ListsContactPickerSuggestionManager listsContactPickerSuggestionManager,
        Set set,
        Continuation continuation
) {
    super(2, continuation);
    this.manager = listsContactPickerSuggestionManager;
    this.chatJidsInList = set;
}

@Override
public final Continuation create(Object obj, Continuation continuation) {
    ListsContactPickerSuggestionManager listsContactPickerSuggestionManager = this.manager;
    Set set = this.chatJidsInList;
    // Copies the manager and id set into a fresh instance for the new continuation; obj is not
    // kept.
    return new ListsContactPickerSuggestionManager$getOtherContactsResult$2$1(listsContactPickerSuggestionManager, set, continuation);
}

@Override
public Object invoke(Object obj, Object obj2) {
    return
        ((ListsContactPickerSuggestionManager$getOtherContactsResult$2$1) CoroutineInvoker.recreate(obj2, obj, this))
            .invokeSuspend(Unit.INSTANCE);
}

@Override
public final Object invokeSuspend(Object obj) {
    // The block never suspends, so any label other than 0 is rejected.
    if (this.label != 0) {
        throw CommonUtils.illegalResumeState();
    }
    ResultUtils.throwOnFailure(obj);

    ListsContactPickerSuggestionManager listsContactPickerSuggestionManager =
            this.manager;
    Set set = this.chatJidsInList;
    OtherContactsLoader otherContactsLoader = listsContactPickerSuggestionManager.otherContactsLoader;
    AbConfig abConfig = otherContactsLoader.abConfig;
    // The experiment flag is read from the loader's own abConfig, and its result is passed to
    // loadContacts as the enabled argument.
    boolean enabled = AbPropsUtils.isEnabled(ExperimentFlags.contactPicker, abConfig, 14673);
    Integer section = Constants.SUGGESTION_SECTION;
    ContactHandler contactLoader = otherContactsLoader.contactLoader;
    // The contact loader and the cache are each wrapped with their fixed argument, 12 and 13
    // respectively, as they stand.
    AlwaysSyncedContactLoader handlerLoader = new AlwaysSyncedContactLoader(
            contactLoader,
            12);
    ContactCache cache = otherContactsLoader.cache;
    AbstractCollection contacts = otherContactsLoader.loadContacts(section,
            handlerLoader,
            new AlwaysSyncedContactLoader(
                    cache,
                    13),
            enabled,
            true);

    ArrayList filteredContacts = CommonUtils.newArrayList();

    // With an empty contacts collection the loop does not run and an empty list is returned.
    Iterator it = contacts.iterator();
    while (it.hasNext()) {
        Object next = it.next();

        // Each element is cast to ContactRow to read its jid, so an element of another type throws
        // ClassCastException. The flag is 1 when the jid is in chatJidsInList and 0 otherwise; for
        // example, a row whose jid is already in the list is added with flag 1.
        BidiUtilsWrapper.addWithFlag(next,
                filteredContacts,
                CollectionUtils.contains(
                        set,
                        ((ContactRow) next).jid) ? 1 : 0);
    }
    return CollectionUtils.toList(filteredContacts);
}
}
