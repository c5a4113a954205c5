package X;

import com.lanvedor.contact.ui.picker.AddGroupParticipantsSelector;

/**
 * Resolves a picker row's contact state off the main thread, then shows the row's status and
 * member styling on the main thread (if the row still shows that contact).
 */
public class ContactBindTask implements Runnable {
    private final ObjectRef stateRef;
    private final ContactRow contact;
    private final AddGroupParticipantsSelector selector;
    private final ContactViewHolder holder;
    public final int kind;

    public ContactBindTask(ObjectRef stateRef, ContactRow contact, AddGroupParticipantsSelector selector, ContactViewHolder holder, int kind) {
        this.stateRef = stateRef;
        this.contact = contact;
        this.selector = selector;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The state lookup runs here, on the worker thread, before any view is touched. The 7 is
        // passed through unchanged.
        ContactState state = selector.contactStateProvider.getContactState(contact, 7);
        // The state is stored before the UI post, so stateRef holds it even when the row has since
        // been rebound.
        stateRef.element = state;
        selector.runOnUiThread(() -> {
            // This is an identity check. A recycled holder that now shows another contact must not
            // get this contact's status or styling.
            if (holder.contact == contact) {
                AddGroupParticipantsSelector.bindContactStatus(holder, selector, state, contact);
                AddGroupParticipantsSelector.bindMemberState(holder, selector, contact);
            }
        });
    }
}
