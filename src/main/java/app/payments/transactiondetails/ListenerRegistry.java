package app.payments.transactiondetails;

/** The app-wide listener host that chat notifications and screens register with. */
public class ListenerRegistry extends ListenerHost {
    private static ListenerRegistry instance;

    /**
     * Creation is synchronized, so all callers share one registry.
     */
    public static synchronized ListenerRegistry getInstance() {
        if (instance == null) {
            instance = new ListenerRegistry();
        }
        return instance;
    }

    /** Registers an action to run on each dispatch that runs plain actions. */
    public void registerListener(Runnable listener) {
        register(listener);
    }

    /** Runs every registered plain action. */
    public void runListeners() {
        dispatch(listener -> {
            // Only Runnable listeners are run; listeners of other kinds are skipped.
            if (listener instanceof Runnable) {
                ((Runnable) listener).run();
            }
        });
    }
}
