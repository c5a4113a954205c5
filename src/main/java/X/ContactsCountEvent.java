package X;

/** The sticker pack preview's event: the sticker went to this many contacts. */
public final class ContactsCountEvent {
    /**
     * The count is fixed when the event is built and stored unchecked.
     */
    public final int count;

    public ContactsCountEvent(int count) {
        this.count = count;
    }
}
