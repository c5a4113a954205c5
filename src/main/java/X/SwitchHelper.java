package X;

/** Carries out a call switch once the user has confirmed it in the switch confirmation dialog. */
public interface SwitchHelper {
    /** The user confirmed: switch to the other call. */
    void onSwitchConfirmed();

    /** A dialog that holds the switch helper (set by its host). */
    interface Owner {
        /**
         * Returns the helper its host set on the dialog.
         */
        SwitchHelper switchHelper();
    }
}
