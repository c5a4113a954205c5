package X;

/** One undoable change of the doodle, on one shape. */
public class DoodleEdit {
    public final int kind;
    /**
     * Not final: the shape is set after construction and stays null until then.
     */
    public ShapeResult shape;

    public DoodleEdit(int kind) {
        this.kind = kind;
    }
}
