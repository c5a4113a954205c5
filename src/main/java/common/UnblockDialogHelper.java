package common;

/** What the unblock dialog's unblock button does: the screen that shows the dialog unblocks the contact. */
public interface UnblockDialogHelper {
    /** Unblocks the contact the dialog was shown for. */
    void unblock();
}
