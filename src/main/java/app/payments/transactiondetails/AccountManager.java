package app.payments.transactiondetails;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import teltania.ho.AppInitProvider;

/**
 * The user's payment account as stored on the device: its saved state (keys starting "state_")
 * and the metadata the payment service sent (keys starting "meta_").
 */
public class AccountManager {
    public static final String PREFS = "payments";
    private static volatile AccountManager instance;

    public final SharedPreferences preferences;
    /** The values as last read by {@link #refresh()}. */
    public final Map<String, Object> values = new HashMap<>();
    /** The account's payments stored on the device. */
    public final TransactionStore transactionStore = new TransactionStore();

    public AccountManager(SharedPreferences preferences) {
        this.preferences = preferences;
        refresh();
    }

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to threads
     * that skip the lock.
     */
    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager(AppInitProvider.mbContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE));
                }
            }
        }
        return instance;
    }

    /** Reads the stored account again. */
    public synchronized void refresh() {
        values.clear();
        // This is a copy of getAll, so changes to the preferences show in values only after the
        // next refresh.
        values.putAll(preferences.getAll());
    }

    /** Forgets the saved state and/or the metadata of the account. */
    public synchronized void reset(boolean clearSavedState, boolean clearMetadata) {
        SharedPreferences.Editor editor = preferences.edit();
        // Removals take effect only at commit, so this loop walks the keys as they were before any
        // removal.
        for (String key : preferences.getAll().keySet()) {
            if ((clearSavedState && key.startsWith("state_")) || (clearMetadata && key.startsWith("meta_"))) {
                editor.remove(key);
            }
        }
        // commit writes synchronously, so the refresh below reads the cleared state.
        editor.commit();
        refresh();
    }
}
