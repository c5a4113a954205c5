package X;

/** Keeps the items that are there: a mapped contact that was not found is dropped. */
public final class ContactFilters implements Function1 {
    public static final ContactFilters INSTANCE = new ContactFilters();

    private ContactFilters() {
    }

    @Override
    public Object invoke(Object item) {
        // The result is a boxed Boolean: null items give false and are dropped, every other item
        // is kept.
        return item != null;
    }
}
