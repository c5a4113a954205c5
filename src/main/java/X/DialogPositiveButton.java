package X;

/** Binds a dialog's positive button to its owner's action with the index (see OwnerActions). */
public final class DialogPositiveButton {
    private DialogPositiveButton() {
    }

    public static void bindPositiveButton(AlertDialogBuilder builder, Object owner, int index, int textRes) {
        // Owner and index are captured now, and OwnerActions runs only when clicked.
        builder.setPositiveButton((dialog, which) -> OwnerActions.run(owner, index, dialog), textRes);
    }
}
