package X;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * A business's compliance details for its screen: loadState is 0 while loading, 1 once the details
 * are in complianceData, 2 when they could not be had.
 */
public class BusinessComplianceViewModel extends ViewModel {
    /**
     * These are the values loadState carries, and screens compare against them.
     */
    public static final int LOADING = 0;
    public static final int LOADED = 1;
    public static final int FAILED = 2;

    public final MutablePromptFlow loadState = new MutablePromptFlow(null);
    public final MutableLiveData<List<android.util.Pair<String, String>>> complianceData = new MutableLiveData<>();
    public final Executor executor = android.os.AsyncTask.THREAD_POOL_EXECUTOR;
    public final BusinessComplianceClient client = BusinessComplianceClient.getInstance();

    /** Fetches the details of the business (off the main thread) and publishes them. */
    public void fetch(Object businessJid) {
        List<android.util.Pair<String, String>> rows = client.fetch(businessJid);
        if (rows != null) {
            // postValue rather than setValue lets fetch run off the main thread.
            complianceData.postValue(rows);
            AbPropsFlags.postInt(loadState, LOADED);
        } else {
            // A business with no received rows counts as failed, and so does a null business.
            AbPropsFlags.postInt(loadState, FAILED);
        }
    }
}
