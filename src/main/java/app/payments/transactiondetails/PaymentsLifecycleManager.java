/*
 * Starts and restarts payments, keeping one process-wide manager and an initialized flag. The
 * manager's initialized flag and the shared PaymentsState's own flag are set together. initialize
 * runs only while the feature gate is on. reinitialize first clears accounts and state, then calls
 * initialize, so payments end up running again only when the gate allows it.
 */
package app.payments.transactiondetails;

import X.FeatureFlags;
import com.lanvedor.util.Log;

public class PaymentsLifecycleManager {
    public static volatile PaymentsLifecycleManager instance;
    public final AccountManager accountManager;
    public final FeatureFlags featureGate;
    public boolean initialized;
    public final PaymentsState paymentsState;

    public PaymentsLifecycleManager(AccountManager accountManager, FeatureFlags featureGate, PaymentsState paymentsState) {
        this.accountManager = accountManager;
        this.featureGate = featureGate;
        this.paymentsState = paymentsState;
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from both building one.
     */
    public static PaymentsLifecycleManager getInstance() {
        if (instance == null) {
            synchronized (PaymentsLifecycleManager.class) {
                if (instance == null) {
                    instance = new PaymentsLifecycleManager(AccountManager.getInstance(), FeatureFlags.getInstance(), PaymentsState.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * A second call while already initialized only logs. With the gate off nothing changes and the
     * flag stays false, so a later call can still succeed.
     */
    public synchronized void initialize() {
        if (this.initialized) {
            Log.i("PAY: PaymentsLifecycleManager payments was already initialized");
        } else if (this.featureGate.isEnabled()) {
            Log.i("PAY: PaymentsLifecycleManager initializing payments");
            PaymentsState state = this.paymentsState;
            // Locking the state keeps its flag, the posted init work and the observer registration
            // consistent with other code that locks the same object.
            synchronized (state) {
                state.initialized = true;
                state.mainThread.handler.post(new PaymentsInitRunnable(state));
                state.observers.register(state);
            }
            this.initialized = true;
        }
    }

    public synchronized void reinitialize(boolean clearSavedState, boolean clearMetadata) {
        Log.i("PAY: PaymentsLifecycleManager reinitializing payments");
        // Cleared before the reset so the initialize call at the end does not return early as
        // "already initialized".
        this.initialized = false;
        this.accountManager.reset(clearSavedState, clearMetadata);
        PaymentsState state = this.paymentsState;
        synchronized (state) {
            state.initialized = false;
            state.mainThread.handler.post(new PaymentsResetRunnable(state));
            state.observers.unregister(state);
        }
        // Runs under this method's lock, which is re-entrant, so the same thread enters initialize
        // without blocking.
        initialize();
    }
}
