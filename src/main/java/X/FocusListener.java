/*
 * Records on the music browse fragment whether a field holds focus and, when it gains focus,
 * expands the fragment's bottom sheet fully.
 */
package X;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvedor.music.ui.MusicBrowseFragment;

/** The music browse search field's focus listener (index 1): focusing it starts a search, with the sheet opened fully. */
public class FocusListener implements View.OnFocusChangeListener {
    public final View view;
    public final MusicBrowseFragment fragment;
    public final int index;

    public FocusListener(View view, MusicBrowseFragment fragment, int index) {
        this.view = view;
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onFocusChange(View focused, boolean hasFocus) {
        // Set on both gain and loss, so isBrowsing turns false again once focus leaves.
        fragment.isBrowsing = hasFocus;
        Dialog dialog = fragment.getDialog();
        // A null dialog fails instanceof, so without a BottomSheetDialog nothing expands.
        if (hasFocus && dialog instanceof BottomSheetDialog) {
            ((BottomSheetDialog) dialog).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
