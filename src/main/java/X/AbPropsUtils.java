package X;

/** Reads an on/off A/B flag from a store (see AbConfig). */
public final class AbPropsUtils {
    private AbPropsUtils() {}

    public static boolean isEnabled(Object source, Object store, int id) {
        // Source is not read; a lazy store is unwrapped first.
        return AbConfig.storeOf(store).isEnabled(id);
    }
}
