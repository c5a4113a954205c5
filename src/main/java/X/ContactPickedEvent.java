package X;

/** The sticker pack preview's event: the pack or sticker went to one contact. */
public final class ContactPickedEvent {
    public final ContactJid contact;

    public ContactPickedEvent(ContactJid contact) {
        this.contact = contact;
    }
}
