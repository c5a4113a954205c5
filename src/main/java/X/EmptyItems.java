package X;

/** The shared immutable empty list, under the name used for lists of items. */
public interface EmptyItems extends java.util.List<Object> {
    /**
     * The same object as EmptyList.INSTANCE, which itself implements this interface.
     */
    EmptyList INSTANCE = EmptyList.INSTANCE;
}
