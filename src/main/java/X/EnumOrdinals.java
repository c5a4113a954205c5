package X;

/** The position of an enum value, as a `when` over the enum switches on it (the table number is unused). */
public final class EnumOrdinals {
    private EnumOrdinals() {}

    public static int ordinal(Object value, int table) {
        // Throws ClassCastException for a non-enum value and NullPointerException for null.
        return ((Enum) value).ordinal();
    }
}
