package com.lanvedor.chatinfo.view.custom;

import X.ContactCardHelper;
import X.ContactRow;

/** The contact details card of the contact screens: which of its actions a contact gets. */
public final class ContactDetailsCard {
    private ContactDetailsCard() {
    }

    /** Whether the card offers actions (view, invite, share) for {@code contact}: never for oneself. */
    public static boolean shouldShowContactActions(ContactCardHelper helper, ContactRow contact, boolean isMe) {
        // isMe is checked first, so the helper is never asked about the user's own row.
        return !isMe && helper.hasContactCard(contact);
    }
}
