package X;

/** Holds the focus manager of a list whose focus can be asked back. */
public class FocusRequestHolder {
    public final CollectionFocusManager focusManager;

    /**
     * The holder adds no behavior; callers reach focusManager directly.
     */
    public FocusRequestHolder(CollectionFocusManager focusManager) {
        this.focusManager = focusManager;
    }
}
