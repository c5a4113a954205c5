package X;

/** The app's A/B flags as read by one feature: every value comes from the store it wraps. */
public class ExperimentFlagReader extends AbConfig {
    public final AbConfig store;

    public ExperimentFlagReader(AbConfig store) {
        this.store = store;
    }

    @Override
    public long getLong(int id) {
        // Answers only what the wrapped store holds; nothing here is cached or overridden.
        return store.getLong(id);
    }
}
