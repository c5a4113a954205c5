/*
 * Looks the newly created contact up in the selector's contact cache and, once it is found, passes
 * the selection to the selector's UI thread.
 */
package X;

import com.lanvedor.contact.ui.picker.AddGroupParticipantsSelector;

/** Selects, on the main thread, a contact the user just created in the new-contact flow, once it is listed. */
public class AddContactTask implements Runnable {
    private final AddGroupParticipantsSelector selector;
    private final ContactJid jid;
    public final int kind;

    public AddContactTask(AddGroupParticipantsSelector selector, ContactJid jid, int kind) {
        this.selector = selector;
        this.jid = jid;
        this.kind = kind;
    }

    @Override
    public void run() {
        ContactRow contact = selector.contactProvider.contactCache.getContact(jid);
        // The contact is not in the cache yet, so the task ends and nothing is selected.
        if (contact == null) {
            return;
        }
        selector.runOnUiThread(() -> {
            // This is checked on the UI thread, so only the contact still pending is selected.
            // Clearing the field before selecting means a second run selects nothing, and the
            // selected-jid check keeps an already chosen contact from being added twice.
            if (jid.equals(selector.newlyAddedContactJid)) {
                selector.newlyAddedContactJid = null;
                if (!selector.getSelectedContactJids().contains(jid)) {
                    selector.onContactSelected(contact);
                }
            }
        });
    }
}
