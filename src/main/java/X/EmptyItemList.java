package X;

/** The shared immutable empty list, under the name the list editor uses for its rows. */
public interface EmptyItemList extends java.util.List<Object> {
    /**
     * The same object as EmptyList.INSTANCE, which itself implements this interface.
     */
    EmptyList INSTANCE = EmptyList.INSTANCE;
}
