package X;

/** Told of what happens in a contact picker's selection and invite-link rows. */
public interface ContactPickerListener {
    /** The number of selected contacts changed. */
    void onSelectionCountChanged(int count);

    /** The text of the invite link row changed. */
    void onLinkTextChanged(String text);

    /** An action (e.g. copy, share) was picked on the invite link row. */
    void onLinkActionSelected(int action);

    /** The invite link is to be shared (action: how). */
    void onShareInviteLink(int action, String link);
}
