package X;

/** The contact picker's helper that the picker screens take from their activity's component. */
public final class ContactPickerHelper {
}
