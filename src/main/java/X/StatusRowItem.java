package X;

/** A status search-result row: the contact whose status matched. */
public class StatusRowItem extends ListItem {
    public StatusRowItem(ContactRow contact) {
        this.contact = contact;
    }
}
