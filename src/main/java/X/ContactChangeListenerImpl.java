package X;

/** A view model's listener of contact changes, told apart by index. */
public class ContactChangeListenerImpl implements ContactChangeListener {
    public final Object owner;
    public final int index;

    /**
     * index tells apart listeners of one owner. With no equals override, registries compare them
     * by identity.
     */
    public ContactChangeListenerImpl(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
