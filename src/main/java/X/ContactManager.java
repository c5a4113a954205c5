package X;

/** The device's contacts as the comment actions sheet is given them. */
public class ContactManager {
}
