package X;

import com.lanvedor.contact.picker.nativeContactsLauncher.NativeContactsDisclosureListenerUpdatePrimaryFeatureListOnCompanionClosure;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Hears how the user answered the native contacts disclosure: an acceptance is recorded and the
 * primary's feature list is worked out again and sent to the companion devices, off the main thread.
 */
public class NativeContactsDisclosureListener {
    public final PrimaryFeatureSync companion;
    public final CoroutineScope scope;

    public NativeContactsDisclosureListener(PrimaryFeatureSync companion, CoroutineScope scope) {
        this.companion = companion;
        this.scope = scope;
    }

    /** The user accepted (or declined) the disclosure. */
    public void onDisclosureAnswered(boolean accepted) {
        // Stored whether accepted or declined; apply updates memory at once and writes to disk
        // later.
        companion.preferences.edit().putBoolean(PrimaryFeatureSync.PREF_NATIVE_CONTACTS, accepted).apply();
        // Runs on the IO dispatcher within scope and is cancelled along with it.
        ContextSwitcher.launch(0, Dispatchers.getIO(), new NativeContactsDisclosureListenerUpdatePrimaryFeatureListOnCompanionClosure(this, null), scope);
    }
}
