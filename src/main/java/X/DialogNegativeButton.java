package X;

/** Binds a dialog's negative button: it closes the dialog (the index is the compiler's variant tag). */
public final class DialogNegativeButton {
    private DialogNegativeButton() {
    }

    public static void bindNegativeButton(AlertDialogBuilder builder, int index, int textRes) {
        // The listener ignores which button fired; any press simply dismisses the dialog.
        builder.setNegativeButton((dialog, which) -> dialog.dismiss(), textRes);
    }
}
