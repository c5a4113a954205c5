package X;

/** The host of the send-admin-invite sheet: told of the chosen action and of rows toggled in the sheet. */
public interface InviteSheetListener {
    /**
     * Called with the sheet's chosen action, its caption text and the chosen invitees.
     */
    void onSheetAction(SheetAction action, String caption, java.util.List invitees);

    void onContactToggled(ContactRow contactRow);
}
