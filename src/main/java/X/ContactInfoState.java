package X;

import java.util.List;

/** What the contact info sheet shows: the contact and its action rows (null rows are left out by the list). */
public class ContactInfoState {
    public final ContactRow contact;
    public final List<ListItem> items;

    /**
     * The list is not copied, so later changes to it show in this state.
     */
    public ContactInfoState(ContactRow contact, List<ListItem> items) {
        this.contact = contact;
        this.items = items;
    }
}
