package X;

/** What a viewer of a status is to its owner: a contact, or a guest who is not in the contacts. */
public enum ViewerRole {
    CONTACT,
    GUEST
}
