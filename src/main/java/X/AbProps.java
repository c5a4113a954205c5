package X;

/** Holder of the A/B flag store that providers hand out; isEnabled reads a flag from a store. */
public class AbProps {
    public final AbConfig config;

    public AbProps(AbConfig config) {
        this.config = config;
    }

    public static boolean isEnabled(Object source, Object store, int id) {
        return AbConfig.storeOf(store).isEnabled(id);
    }
}
