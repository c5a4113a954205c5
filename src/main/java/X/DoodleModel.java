package X;

import java.util.ArrayList;
import java.util.List;

/** The doodle's content: its shapes in stacking order, the selected one, and the edits that can be undone. */
public class DoodleModel {
    public final List<ShapeResult> shapes = new ArrayList<>();
    public ShapeResult selectedShape;
    public final UndoStack undoStack = new UndoStack();

    /** Adds the shape on top; it becomes the selected shape when select is true. */
    public void addShape(ShapeResult shape, boolean select) {
        // Appended at the end, so the shape sits on top of every earlier one.
        shapes.add(shape);
        // Without select, the previous selection stays as it was.
        if (select) {
            selectedShape = shape;
        }
    }

    /** The edits done so far, the latest last. */
    public static class UndoStack {
        /**
         * The latest edit is last, so undoing takes from the end.
         */
        public final List<DoodleEdit> items = new ArrayList<>();
    }
}
