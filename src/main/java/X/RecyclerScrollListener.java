/*
 * Hides the soft keyboard as soon as the user starts dragging the list, using the list's own
 * window token so no focused view has to be found.
 */
package X;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.music.ui.MusicBrowseFragment;

/** The music browse list's scroll listener (index 4): dragging the list hides the keyboard. */
public class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final MusicBrowseFragment fragment;
    public final int index;

    public RecyclerScrollListener(MusicBrowseFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onScrollStateChanged(RecyclerView list, int newState) {
        // Only the drag start acts; settling and idle leave the keyboard alone, so scrolls started
        // from code do not close it.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            InputMethodManager keyboard = (InputMethodManager) list.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService can return null; then nothing is hidden.
            if (keyboard != null) {
                keyboard.hideSoftInputFromWindow(list.getWindowToken(), 0);
            }
        }
    }
}
