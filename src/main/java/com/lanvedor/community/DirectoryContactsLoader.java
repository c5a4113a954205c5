package com.lanvedor.community;

import X.ContactQuery;
import X.ContactRow;
import X.ContactsLoader;
import X.Continuation;
import X.CoroutineScopeHolder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The contacts found in the directory (e.g. community members the user can reach), for the pickers. */
public class DirectoryContactsLoader implements ContactsLoader {
    /**
     * Copy-on-write, so add may run while load copies the list without the copy failing
     * mid-iteration.
     */
    private final List<ContactRow> entries = new CopyOnWriteArrayList<>();

    /** Adds a contact found in the directory. */
    public void add(ContactRow row) {
        entries.add(row);
    }

    @Override
    public String getName() {
        return "com.lanvedor.community.DirectoryContactsLoader";
    }

    @Override
    public Object load(ContactQuery query, Continuation continuation, CoroutineScopeHolder dispatcher) {
        // This is a snapshot: the query is not applied, so every entry found is returned.
        return new ArrayList<>(entries);
    }
}
