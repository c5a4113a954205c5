package X;

/** A participant row: the contact and the label under their name. */
public final class ParticipantItem implements ParticipantListItem {
    public final Contact contact;
    public final String label;

    /**
     * The label is stored as given; nothing here checks it for null.
     */
    public ParticipantItem(Contact contact, String label) {
        this.contact = contact;
        this.label = label;
    }
}
