package X;

/** A view model's observer of this user's status changes, told apart by index. */
public class MyStatusChangeObserver {
    public final Object owner;
    /**
     * There is no equals override: equal owner and index still make different observers.
     */
    public final int index;

    public MyStatusChangeObserver(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
