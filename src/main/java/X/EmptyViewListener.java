package X;

import android.view.View;

/** Told which view a chats list shows while it is empty. */
public interface EmptyViewListener {
    /**
     * Called each time the empty view changes, with the view now used.
     */
    void onEmptyViewChanged(View emptyView);
}
