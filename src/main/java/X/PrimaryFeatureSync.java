package X;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The features this (primary) device tells its linked companion devices it has: worked out from
 * the user's settings (native contacts integration, once its disclosure was accepted), and sent
 * again to the companions' listeners on refresh.
 */
public class PrimaryFeatureSync {
    public static final String PREF_NATIVE_CONTACTS = "native_contacts_disclosure_accepted";
    public static final String FEATURE_NATIVE_CONTACTS = "native_contacts";

    /** Told the primary's features each time they are sent. */
    public interface CompanionListener {
        void onPrimaryFeatures(Set<String> features, int version);
    }

    public final SharedPreferences preferences;
    private final List<CompanionListener> companions = new ArrayList<>();
    /**
     * Volatile so refresh on any thread sees the latest set; it is unmodifiable, so listeners
     * cannot change it.
     */
    private volatile Set<String> features = Collections.emptySet();
    private int version;

    public PrimaryFeatureSync(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public synchronized void addCompanion(CompanionListener listener) {
        // A listener added twice is called twice on each refresh.
        companions.add(listener);
    }

    /** Works the feature list out again from the settings. */
    public void updatePrimaryFeatureList() {
        Set<String> list = new LinkedHashSet<>();
        // Off until the disclosure's setting is stored true.
        if (preferences.getBoolean(PREF_NATIVE_CONTACTS, false)) {
            list.add(FEATURE_NATIVE_CONTACTS);
        }
        // A new set replaces the old one, so a listener holding an earlier set never sees it
        // change.
        features = Collections.unmodifiableSet(list);
    }

    /** Sends the current feature list, under a new version, to the companions. */
    public void refresh() {
        List<CompanionListener> listeners;
        int sent;
        // The version is raised and the listeners copied under the lock, so each refresh sends a
        // larger version than the one before.
        synchronized (this) {
            sent = ++version;
            listeners = new ArrayList<>(companions);
        }
        // Called outside the lock, so a listener may add a companion without a
        // ConcurrentModificationException.
        for (CompanionListener listener : listeners) {
            listener.onPrimaryFeatures(features, sent);
        }
    }
}
