/*
 * Drives PaymentsLifecycleManager over a PaymentsState and an AccountManager backed by real
 * SharedPreferences, with the feature gate answered by gate. With the gate open, initialize twice
 * starts payments once: the state becomes initialized and ready, joins the active ObserverSet and
 * notifies its listeners once. reinitialize then clears the saved step while keeping the country
 * entry. With the gate closed nothing starts.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.FeatureFlags;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Starting payments behind the feature gate, and restarting them with the account reset. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsLifecycleManagerTest {

    /**
     * FeatureFlags whose isEnabled always answers the given value.
     */
    private static FeatureFlags gate(boolean on) {
        return new FeatureFlags() {
            @Override
            public boolean isEnabled() {
                return on;
            }
        };
    }

    @Test
    public void startsOnceAndRestartsWithTheSavedStateCleared() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("payments-test", Context.MODE_PRIVATE);
        // commit writes at once, so both entries are in place before the manager runs.
        prefs.edit().putString("state_step", "2").putString("meta_country", "BR").commit();
        ObserverSet<PaymentsState> active = new ObserverSet<>();
        PaymentsState state = new PaymentsState(MainThreadHandler.getInstance(), active);
        List<Boolean> heard = new ArrayList<>();
        state.listeners.register(heard::add);
        PaymentsLifecycleManager manager = new PaymentsLifecycleManager(new AccountManager(prefs), gate(true), state);

        manager.initialize();
        manager.initialize();
        // Runs the work posted to the main thread, so the checks below see it done.
        ShadowLooper.idleMainLooper();
        assertTrue(state.initialized);
        assertTrue(state.ready);
        assertTrue(active.observers.contains(state));
        // The second initialize call adds no further notice.
        assertEquals(1, heard.size());

        // Restarting with true and false makes the listeners hear false and then true again, after
        // the earlier true.
        manager.reinitialize(true, false);
        ShadowLooper.idleMainLooper();
        assertFalse(prefs.contains("state_step"));
        assertTrue(prefs.contains("meta_country"));
        assertEquals("[true, false, true]", heard.toString());
        assertTrue(state.ready);
    }

    @Test
    public void staysOffWhileTheGateIsClosed() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("payments-off", Context.MODE_PRIVATE);
        PaymentsState state = new PaymentsState(MainThreadHandler.getInstance(), new ObserverSet<>());
        PaymentsLifecycleManager manager = new PaymentsLifecycleManager(new AccountManager(prefs), gate(false), state);
        manager.initialize();
        ShadowLooper.idleMainLooper();
        // With the gate closed the manager itself stays uninitialized, not only the state.
        assertFalse(manager.initialized);
        assertFalse(state.initialized);
        assertFalse(state.ready);
    }
}
