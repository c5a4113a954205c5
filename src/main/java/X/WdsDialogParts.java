package X;

import android.widget.Button;

/** The parts of a shown WdsDialog that callers bind: its positive and negative buttons. */
public final class WdsDialogParts {
    /**
     * Both stay null until the dialog is first shown, and a button the dialog lacks stays null.
     */
    public Button positiveButton;
    public Button negativeButton;
}
