package X;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The bank picker's state: whether the banks are still loading and the banks to choose from,
 * loaded off the main thread from the source the host screen gives, and the order message (if
 * any) the choice is made for.
 */
public class BankListViewModel extends ViewModel {
    /** True while the banks are loading. */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.TRUE);
    /** The banks to choose from, once loaded. */
    public final MutableLiveData<List<Bank>> bankList = new MutableLiveData<>();
    /**
     * A single thread, so loads run one at a time, in the order they start.
     */
    private final ExecutorService ownExecutor = Executors.newSingleThreadExecutor();
    /** Where the load runs. */
    public Executor executor = ownExecutor;
    /** Where the banks come from; set by the host screen. */
    public Callable<List<Bank>> bankSource;
    /** The id of the order message the bank is chosen for, or null. */
    public String orderMessageId;
    /** The order that message carries, logged with it. */
    public Object orderInfo;

    /** Loads the banks from the source: loading until done, then the list (empty on failure). */
    public void loadBanks() {
        // postValue rather than setValue, since this may run off the main thread; observers see
        // only the latest posted value.
        loadingState.postValue(Boolean.TRUE);
        List<Bank> banks;
        try {
            // A missing source is treated like a failure and gives an empty list.
            banks = bankSource == null ? null : bankSource.call();
        } catch (Exception e) {
            android.util.Log.w("BankListViewModel", "bank list failed to load", e);
            banks = null;
        }
        // The list is copied, so later changes to the source's list do not show in the picker.
        bankList.postValue(banks == null ? Collections.<Bank>emptyList() : new ArrayList<>(banks));
        loadingState.postValue(Boolean.FALSE);
    }

    @Override
    protected void onCleared() {
        // Stops only this model's own thread; an executor set from outside is left running.
        ownExecutor.shutdown();
    }

    /** One bank of the list: its code and the name shown. */
    public static final class Bank {
        public final String code;
        public final String name;

        public Bank(String code, String name) {
            this.code = code;
            this.name = name;
        }
    }
}
