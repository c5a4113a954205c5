package X;

/** The answer to a phone number lookup: its status and the contact found (null unless on WhatsApp). */
public final class ContactLookupResult {
    public final LookupStatus status;
    public final DialerContact contact;

    /**
     * contact stays null for statuses that found no contact.
     */
    public ContactLookupResult(LookupStatus status, DialerContact contact) {
        this.status = status;
        this.contact = contact;
    }
}
