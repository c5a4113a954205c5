package X;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * A click listener that acts on its owner, told apart by index: each (owner, index) pair is one
 * call site's action.
 */
public class IndexedClickListener implements View.OnClickListener {
    public final Object owner;
    public final int index;

    public IndexedClickListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            // Case 2 falls through to case 23, so both dismiss their sheet. The owner must be a
            // DialogFragment, or the cast fails.
            case 2:
                // Reminder duration sheet: the toolbar's close icon closes the sheet.
            case 23:
                // CTWA flow loading sheet: the toolbar's close icon closes the sheet.
                ((DialogFragment) owner).dismiss();
                break;
            default:
                // Any other index is a call site with no action here, so it throws instead of
                // silently doing nothing.
                throw new IllegalStateException("no click action " + index + " for " + owner.getClass().getName());
        }
    }
}
