package X;

import com.lanvedor.contact.ui.picker.RecentlyAcceptedInviteContactsLoader;

/** Maps an accepted invite (the invitee's address) to the invitee's contact row; null when not a contact. */
public final class ContactMapper implements Function1 {
    private final RecentlyAcceptedInviteContactsLoader loader;

    public ContactMapper(RecentlyAcceptedInviteContactsLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object invoke(Object invite) {
        // Either an Invite or a bare Jid is accepted. Anything else maps to null.
        Jid jid = invite instanceof AcceptedInvites.Invite ? ((AcceptedInvites.Invite) invite).jid
                : invite instanceof Jid ? (Jid) invite : null;
        // Null also results when the source knows no contact for the address.
        return jid == null ? null : loader.contactsSource.getContact(jid);
    }
}
