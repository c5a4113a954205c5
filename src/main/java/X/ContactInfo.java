package X;

/** A chat whose details can be shown (a contact or a group, see GroupInfo). */
public interface ContactInfo {
}
