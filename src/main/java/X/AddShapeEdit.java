package X;

/** The edit of a shape added to the doodle. */
public class AddShapeEdit extends DoodleEdit {
    public AddShapeEdit(int kind) {
        // kind is passed to DoodleEdit unchanged.
        super(kind);
    }
}
