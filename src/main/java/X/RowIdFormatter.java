package X;

/** Writes a row id as its decimal text (for an id list joined into SQL arguments). */
public final class RowIdFormatter implements Function1 {
    public static final RowIdFormatter INSTANCE = new RowIdFormatter();

    private RowIdFormatter() {
    }

    @Override
    public Object invoke(Object rowId) {
        // Any Number is truncated to a long, so 12.7 becomes "12". A non-number throws
        // ClassCastException.
        return String.valueOf(((Number) rowId).longValue());
    }
}
