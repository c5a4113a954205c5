package X;

import androidx.fragment.app.DialogFragment;

/** A flow's request to show a modal screen over its host, under a tag. */
public class FdsModalEvent {
    public final DialogFragment dialog;
    public final String name;

    /**
     * name is the tag the dialog is shown under.
     */
    public FdsModalEvent(DialogFragment dialog, String name) {
        this.dialog = dialog;
        this.name = name;
    }
}
