package X;

import androidx.recyclerview.widget.ItemTouchHelper;

/** The drag support of the favorites list (AndroidX's ItemTouchHelper with a DragCallback). */
public class DragTouchHelper extends ItemTouchHelper {
    /**
     * All drag behavior comes from the callback; this subclass adds none.
     */
    public DragTouchHelper(DragCallback callback) {
        super(callback);
    }
}
