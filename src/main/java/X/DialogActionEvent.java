package X;

/**
 * An action was taken from a user-control sheet: its message is shown in a snackbar whose undo runs
 * {@link #undo}, and the sheet closes.
 */
public final class DialogActionEvent extends UserControlEvent {
    public final String message;
    public final Runnable undo;

    public DialogActionEvent(String message, Runnable undo) {
        this.message = message;
        // Kept as given; DialogActionHandler runs it when the snackbar's undo is pressed.
        this.undo = undo;
    }
}
