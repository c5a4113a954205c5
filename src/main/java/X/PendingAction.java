package X;

/** What the members screen is in the middle of: 0 nothing; the subclasses a dialog or a request. */
public class PendingAction {
    public final int kind;

    public PendingAction(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only for the same class and kind, so subclasses compare by kind alone and never by
        // their fields.
        return o != null && o.getClass() == getClass() && ((PendingAction) o).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
