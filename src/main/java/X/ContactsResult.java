package X;

import java.util.List;

/** The contacts a picker loaded, as a lazy value (read with contacts.getValue()). */
public class ContactsResult {
    public final kotlin.Lazy<List<ContactRow>> contacts;

    public ContactsResult(List<? extends ContactRow> contacts) {
        // The rows are copied before wrapping, so later changes to the caller's list do not show.
        List<ContactRow> rows = java.util.Collections.unmodifiableList(new java.util.ArrayList<>(contacts));
        // lazyOf is already initialized, so getValue never computes anything.
        this.contacts = kotlin.LazyKt.lazyOf(rows);
    }
}
