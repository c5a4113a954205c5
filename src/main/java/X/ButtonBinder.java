package X;

import android.view.View;
import android.widget.CompoundButton;

/** Binds a view's clicks to action n of its owner, on the target given. */
public class ButtonBinder {
    /** Clicking the view runs action n with target (44: the row toggles its check box; 35: the list sheet sends its chosen row). */
    public static void bind(View view, Object target, Object owner, int n) {
        view.setOnClickListener(v -> {
            // Both the action number and the target's type must match, and any other pair makes
            // the click do nothing.
            if (n == 44 && target instanceof CompoundButton) {
                ((CompoundButton) target).toggle();
            } else if (n == 35 && owner instanceof SelectListAdapter) {
                // The list sheet's send button: the chosen row goes to the sheet's listener.
                ((SelectListAdapter) owner).confirmSelection();
            }
        });
    }

    /** Makes a click on view run the owner's action n on the view (see {@link OwnerActions}). */
    public static void bind(View view, Object owner, int n) {
        // The owner and n are fixed when bound, and OwnerActions decides what the click does.
        view.setOnClickListener(v -> OwnerActions.run(owner, n, v));
    }
}
