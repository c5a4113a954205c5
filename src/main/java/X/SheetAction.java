package X;

/** What the user chose in the send-admin-invite sheet. */
public enum SheetAction {
    /**
     * INVITE and CANCEL are the only choices; code that switches on this must handle both.
     */
    INVITE,
    CANCEL
}
