package X;

/** The edit of a shape removed from the doodle, with the place it had (so undo can put it back). */
public class RemoveShapeEdit extends DoodleEdit {
    /**
     * Position in the shape list before removal; undo reinserts the shape there.
     */
    public int index;

    public RemoveShapeEdit(int kind) {
        super(kind);
    }
}
