package X;

import android.content.DialogInterface;

/**
 * A dialog button that hands its action, by number, to the callback the dialog was given
 * (which may be null: then the button only closes the dialog).
 */
public class DialogActionListener implements DialogInterface.OnClickListener {
    private final Object callback;
    private final int action;

    public DialogActionListener(Object callback, int action) {
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no callback, every button only closes the dialog, even one whose action is unknown.
        if (callback == null) {
            return;
        }
        // Only 15 and 16 have a handler, and only 16 passes true. Any other action throws, but
        // only when a callback is present.
        switch (action) {
            case 15: // remove-user dialog: "Remove"
            case 16: // remove-user dialog: "Remove and report"
                ((UserRemovalCallback) callback).onRemoveUser(action == 16);
                break;
            default:
                throw new IllegalStateException("no dialog action " + action);
        }
    }
}
