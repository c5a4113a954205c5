/*
 * A dialog click listener that handles only action index 2, which closes the dialog. Any other
 * index throws when clicked.
 */
package X;

import android.content.DialogInterface;
import androidx.fragment.app.DialogFragment;

/** A dialog button action chosen by index for its owner: 2 closes the owner's dialog. */
public final class _45t implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int index;

    public _45t(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (index == 2) {
            // A DialogFragment owner is dismissed through the fragment, so the fragment is removed
            // too. Any other owner closes only the dialog itself.
            if (owner instanceof DialogFragment) {
                ((DialogFragment) owner).dismiss();
            } else {
                dialog.dismiss();
            }
            return;
        }
        throw new IllegalStateException("No dialog action " + index);
    }
}
