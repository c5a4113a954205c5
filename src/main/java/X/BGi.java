package X;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Drag and swipe of a list's rows (AndroidX's ItemTouchHelper), driven by its callback. */
public class BGi extends ItemTouchHelper {
    public BGi(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    /** Starts handling the touches of recyclerView's rows (null detaches it). */
    public void A0D(RecyclerView recyclerView) {
        // One helper serves one list at a time; attaching to another list first detaches it from
        // the old one.
        attachToRecyclerView(recyclerView);
    }
}
