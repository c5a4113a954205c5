package X;

import androidx.lifecycle.MutableLiveData;

import com.lanvedor.calling.dialer.DialerContactQuerySyncManager;
import com.lanvedor.search.NonContactsSearchManagerInitSearchClosure;

/**
 * Finds the WhatsApp user behind a phone number typed into search when that number is not among
 * the contacts; the user's row (or null) is posted to {@link #resultLiveData}.
 */
public class NonContactsSearchManager {
    public final Provider<DialerContactQuerySyncManager> dialerSyncManager;
    /**
     * LiveData keeps only the latest value, so an observer that starts late gets just that one.
     */
    public final MutableLiveData<ContactRow> resultLiveData = new MutableLiveData<>();
    public final AbConfig abConfig;
    public final ContactCache contactRowFactory;
    /** The main thread's dispatcher, where the result is posted. */
    public final CoroutineScopeHolder coroutineScopeHolder;
    public final kotlinx.coroutines.CoroutineScope scope;

    public NonContactsSearchManager(Provider<DialerContactQuerySyncManager> dialerSyncManager, AbConfig abConfig, ContactCache contactRowFactory,
            CoroutineScopeHolder coroutineScopeHolder, kotlinx.coroutines.CoroutineScope scope) {
        this.dialerSyncManager = dialerSyncManager;
        this.abConfig = abConfig;
        this.contactRowFactory = contactRowFactory;
        this.coroutineScopeHolder = coroutineScopeHolder;
        this.scope = scope;
    }

    /** Starts the lookup of query. */
    public Job initSearch(String query) {
        // Each call launches a separate job in scope with no extra context. A previous search is
        // not cancelled here, so callers cancel the returned Job to drop a stale query.
        return ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new NonContactsSearchManagerInitSearchClosure(this, query, null), scope);
    }
}
