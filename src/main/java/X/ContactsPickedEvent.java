package X;

/** The sticker pack preview's event: the pack went to several contacts. */
public final class ContactsPickedEvent {
    public final java.util.List contacts;

    public ContactsPickedEvent(java.util.List contacts) {
        // The list is kept by reference, not copied.
        this.contacts = contacts;
    }
}
