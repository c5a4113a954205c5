package X;

import androidx.fragment.app.DialogFragment;

/** Closes a bottom sheet that the user dragged away. */
public class SheetDismissHandler implements Runnable {
    public final DialogFragment sheet;

    public SheetDismissHandler(DialogFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public void run() {
        // A sheet already removed is left alone, so a late run does nothing.
        if (sheet.isAdded()) {
            // Allowing state loss lets it close even after the host saved its state.
            sheet.dismissAllowingStateLoss();
        }
    }
}
