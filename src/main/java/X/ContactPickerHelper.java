package X;

/** The contact picker's helper that the picker screens take from their activity's component. */
public final class ContactPickerHelper {
    /** Where the picker's full contact rows come from. */
    public final ContactCache contactsProvider = ContactStore.getInstance();

    /** The fixed rows a picker shows above its sections (new rows each time; none by default). */
    public java.util.List getDefaultItems() {
        return new java.util.ArrayList();
    }

    /** The fixed rows, under the name some pickers use. */
    public java.util.List getItems() {
        return getDefaultItems();
    }
}
