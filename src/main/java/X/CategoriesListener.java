package X;

/** Told that a categories request failed, with its error code (answers go through {@link ListenerAdapter}). */
public interface CategoriesListener {
    /**
     * request shows which one failed when several are in flight.
     */
    void onCategoriesError(CategoriesRequest request, int code);
}
