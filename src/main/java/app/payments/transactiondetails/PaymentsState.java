package app.payments.transactiondetails;

/**
 * Whether payments are running in this process. The flag changes under the object's lock; its
 * listeners hear the change on the main thread (see PaymentsInitRunnable, PaymentsResetRunnable).
 */
public class PaymentsState {
    /** Told on the main thread when payments start or stop. */
    public interface Listener {
        void onPaymentsStateChanged(boolean ready);
    }

    /**
     * Volatile so the double-checked getInstance never hands another thread a half-built object.
     */
    private static volatile PaymentsState instance;

    /** The process's payment states, each registered while its payments run. */
    public static final ObserverSet<PaymentsState> ACTIVE = new ObserverSet<>();

    public boolean initialized;
    /** Set on the main thread once the start has been delivered, cleared by a reset. */
    public boolean ready;
    public final MainThreadHandler mainThread;
    public final ObserverSet<PaymentsState> observers;
    public final ObserverSet<Listener> listeners = new ObserverSet<>();

    public PaymentsState(MainThreadHandler mainThread, ObserverSet<PaymentsState> observers) {
        this.mainThread = mainThread;
        this.observers = observers;
    }

    /**
     * Builds the process's state on first call; the second null check under the class lock keeps
     * two racing threads from building two.
     */
    public static PaymentsState getInstance() {
        if (instance == null) {
            synchronized (PaymentsState.class) {
                if (instance == null) {
                    instance = new PaymentsState(MainThreadHandler.getInstance(), ACTIVE);
                }
            }
        }
        return instance;
    }

    /** Sets ready and tells the listeners; runs on the main thread. */
    public void deliver(boolean nowReady) {
        ready = nowReady;
        // ready is set before any listener runs, so a listener that reads it sees the new value.
        for (Listener listener : listeners.observers) {
            listener.onPaymentsStateChanged(nowReady);
        }
    }
}
