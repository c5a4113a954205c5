package X;

/** A view model's observer of profile photo changes, told apart by index. */
public class ProfileChangeObserver {
    public final Object owner;
    /**
     * The index tells this observer apart from the owner's other observers.
     */
    public final int index;

    public ProfileChangeObserver(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
