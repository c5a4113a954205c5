package X;

/** A view model's listener of contact state changes, told apart by index. */
public class ContactsStateListener implements ContactsChangeListener {
    public final Object owner;
    public final int index;

    /**
     * index tells apart listeners of one owner. equals is not overridden, so two listeners are
     * only equal when they are the same object.
     */
    public ContactsStateListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
