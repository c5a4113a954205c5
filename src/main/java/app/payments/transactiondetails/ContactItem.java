package app.payments.transactiondetails;

/** A plain contact row of the chat list's search results. */
public class ContactItem {
    public final Contact contact;

    public ContactItem(Contact contact) {
        this.contact = contact;
    }
}
